/*
 * Keeps one shared instance that holds a PhoneMetadataCache, an AlternateFormatCache and a
 * SearchBarContent for the phone number metadata resource path. Callers reach all three through
 * INSTANCE.
 */
package app.phone.metadata;

import app.actions.ActionFactory;
import app.cardsupport.ActionHolder;

import app.search.SearchBarContent;

import java.util.concurrent.ConcurrentHashMap;

import pushbase.handlers.ProductCellComposables;

import app.phone.cache.AlternateFormatCache;
import app.phone.cache.PhoneMetadataCache;

public final class PhoneMetadataHolder {
    /**
     * This is created during class initialization. Field initializers run before the constructor
     * body, so all three fields below are already set when it finishes.
     */
    public static final PhoneMetadataHolder INSTANCE = new PhoneMetadataHolder();
    public final PhoneMetadataCache shortNumberCache = new PhoneMetadataCache();
    public final AlternateFormatCache alternateFormatCache = new AlternateFormatCache();
    /**
     * The resource path and the argument 4 are fixed here. The field is final, so nothing
     * reassigns it later.
     */
    public final SearchBarContent phoneMetadataFile = new SearchBarContent("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", 4);

    public PhoneMetadataHolder() {
        // The remaining metadata sources are built here but not kept.
        new ActionHolder(new ActionFactory(27));
        new ActionHolder(new ProductCellComposables(27));
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
