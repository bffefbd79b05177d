/*
 * Gives each registry a public ButtonLambdaA and a ChatButtonSwitchLambda built from a resource
 * path, both created when the instance is constructed.
 */
package phone.metadata;

import loading.ButtonLambdaA;

import loading.DefaultMetadataSource;

import sources.ChatButtonSwitchLambda;

import suppliers.CartUiState;
import suppliers.CustomerApi;

import java.util.concurrent.ConcurrentHashMap;

import models.ItemModel;

import metadata.MetadataSource;

public final class PhoneMetadataRegistry {
    public final ButtonLambdaA metadataStore = new ButtonLambdaA();
    /**
     * The path string is passed as-is, and each registry instance gets its own
     * ChatButtonSwitchLambda.
     */
    public final ChatButtonSwitchLambda regionMetadata = new ChatButtonSwitchLambda("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");

    /**
     * The metadataStore and regionMetadata field initializers run before this constructor body.
     */
    public PhoneMetadataRegistry(MetadataSource metadataLoader) {
        // The objects built here are not kept.
        new ChatButtonSwitchLambda("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        new ChatButtonSwitchLambda("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        new ItemModel(new CustomerApi(1));
        new ItemModel(new CartUiState(1));
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    static {
        // This runs once, when the class is first initialized, so loading the class builds one
        // registry with a DefaultMetadataSource.
        new PhoneMetadataRegistry(new DefaultMetadataSource());
    }
}
