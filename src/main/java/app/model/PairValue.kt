package app.model

/** Two values shown together: the Wi-Fi tab's received and sent speeds. */
class PairValue(@JvmField val first: Any?, @JvmField val second: Any?)
