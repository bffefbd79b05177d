package app.navigation2

// ---------------------------------------------------------------------------
// Data classes
// ---------------------------------------------------------------------------

data class DeepLinkData(
    val deepLink: DeepLinkType,
    val value: String,
)
