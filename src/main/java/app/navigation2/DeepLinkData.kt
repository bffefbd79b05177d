package app.navigation2

// ---------------------------------------------------------------------------
// Data classes
// ---------------------------------------------------------------------------

data class DeepLinkData(
    val deepLinkType: DeepLinkType,
    val deepLinkValue: String,
)
