package app.servers

import com.google.gson.JsonObject

/** The servers imported from the remote config's list. */
object ServerList : ArrayList<JsonObject>()
