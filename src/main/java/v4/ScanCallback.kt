package v4

/** The callback MainActivity sets on its ScanResultListener to keep the scan's results. */
object ScanCallback
