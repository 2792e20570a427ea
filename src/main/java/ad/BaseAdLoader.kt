/*
 * Routes every retryLoad request into the subclass's load, passing the retry count through
 * unchanged.
 */
package ad

/** A slot's loader: [load] asks the ad network for the slot's ad, passing on the retries left. */
abstract class BaseAdLoader<T>(holder: AdBean<T>) : OpenAdmob<T>(holder) {
    abstract fun load(retryCount: Int)

    override fun retryLoad(count: Int) = load(count)
}
