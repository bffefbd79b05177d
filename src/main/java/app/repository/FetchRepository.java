/*
 * Repository contract whose static fetchAndStore helper delegates to
 * WishlistRepository.toggleBookmark, always passing true for its flag argument.
 */
package app.repository;

import app.analytics.ScreenLocation;
import app.configuration.Repository;
import kotlin.coroutines.Continuation;
import app.wishlist.WishlistRepository;

public interface FetchRepository extends Repository {
    public static Object fetchAndStore(FetchRepository repository, ScreenLocation location, String primaryId, String secondaryId, Continuation continuation) {
        // The cast throws ClassCastException when the given repository is not a
        // WishlistRepository.
        return ((WishlistRepository)repository).toggleBookmark(location, primaryId, secondaryId, true, continuation);
    }
}
