/*
 * Dispatches a fixed integer id to one of thirty no-argument static calls on the chat, checkout,
 * customer, font, shipping, geo-notification and InfoConfig model classes, exposing each as a
 * Kotlin Function0 so a single class can stand in for many zero-argument functions. The id is set
 * once in the constructor and read on every invoke(), so a given instance always makes the same
 * call and keeps nothing between calls.
 */
package app.config.lookup;

import com.dorravex.model.config.ChatConfig;
import com.dorravex.model.config.ChatService;
import com.dorravex.model.config.CheckoutConfig;
import com.dorravex.model.config.CheckoutType;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.CustomerTagMessage;
import com.dorravex.model.config.FontType;
import com.dorravex.model.config.FreeShippingInfo;
import com.dorravex.model.config.GeoNotification;
import com.dorravex.model.config.GeoNotificationTriggerCondition;
import com.dorravex.model.config.GeoNotificationsConfig;
import com.dorravex.model.config.InfoConfig;

import kotlin.jvm.functions.Function0;

public final class ChatToInfoConfigLookup implements Function0 {
    /**
     * Selects the branch in invoke(); ids 0 to 28 each have their own case and every other value,
     * negative or above 28, falls to the default.
     */
    public final int id;

    /**
     * No range check is made here, so an unexpected id shows up only as the default branch's
     * result.
     */
    public ChatToInfoConfigLookup(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result is typed Object, so callers must cast it; ids 4 to 7 call Customer c, d, a, b
        // in that order, so id 6 returns what Customer.a() returns, while id 29 or -1 both reach
        // InfoConfig.z().
        switch (id) {
            case 0:
                return ChatConfig.a();
            case 1:
                return ChatService.a();
            case 2:
                return CheckoutConfig.a();
            case 3:
                return CheckoutType.a();
            case 4:
                return Customer.c();
            case 5:
                return Customer.d();
            case 6:
                return Customer.a();
            case 7:
                return Customer.b();
            case 8:
                return CustomerTagMessage.a();
            case 9:
                return FontType.a();
            case 10:
                return FreeShippingInfo.a();
            case 11:
                return GeoNotification.a();
            case 12:
                return GeoNotificationTriggerCondition.a();
            case 13:
                return GeoNotificationsConfig.a();
            case 14:
                return InfoConfig.x();
            case 15:
                return InfoConfig.b();
            case 16:
                return InfoConfig.s();
            case 17:
                return InfoConfig.i();
            case 18:
                return InfoConfig.S();
            case 19:
                return InfoConfig.m();
            case 20:
                return InfoConfig.f();
            case 21:
                return InfoConfig.g();
            case 22:
                return InfoConfig.Q();
            case 23:
                return InfoConfig.d();
            case 24:
                return InfoConfig.q();
            case 25:
                return InfoConfig.O();
            case 26:
                return InfoConfig.B();
            case 27:
                return InfoConfig.W();
            case 28:
                return InfoConfig.C();
            default:
                return InfoConfig.z();
        }
    }
}
