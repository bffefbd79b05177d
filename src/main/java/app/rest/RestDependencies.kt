package app.rest

import network.NetworkResolver
import app.storage.ItemRepository

// Every variant stores the same two dependencies.
class RestDependencies(
    val restClient: ItemRepository,
    val networkResolver: NetworkResolver,
    variant: Int
)
