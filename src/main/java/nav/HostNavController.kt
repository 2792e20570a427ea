package nav

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.zennora.manage.boost.R

/** The navigation controller of the activity's nav host (activity_main). */
fun FragmentActivity.hostNavController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
