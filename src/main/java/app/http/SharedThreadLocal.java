/*
 * Holds objects that are costly or unsafe to share between threads, with kind choosing what each
 * thread builds. ThreadLocal calls initialValue the first time a thread reads a value it has not
 * set. Every thread therefore gets its own formatter, cipher, random source, dispatcher, path,
 * stack or scratch array, and initialValue itself keeps no state.
 */
package app.http;

import app.crypto.CipherProvider;
import app.os.HandlerFactory;
import app.ui.dispatch.ChoreographerDispatcher;
import app.util.task.TaskConstants;
import app.util.time.TimeZones;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.Stack;

import javax.crypto.Cipher;

public final class SharedThreadLocal extends ThreadLocal {
    public final int kind;

    public SharedThreadLocal(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (kind) {
            case 0:
                // Strict parsing rejects out-of-range fields instead of rolling them over. The US
                // locale keeps day and month names in English whatever the device language.
                DateFormat dateFormat3 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat3.setLenient(false);
                dateFormat3.setTimeZone(TaskConstants.utc);
                return dateFormat3;
            case 1:
                return new StringBuilder("Picasso-");
            case 2:
                DateFormat dateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat2.setLenient(false);
                dateFormat2.setTimeZone(TimeZones.utc);
                return dateFormat2;
            case 3:
                // Cipher instances are not thread-safe, hence one per thread. A missing algorithm
                // surfaces on first get as an unchecked IllegalStateException rather than a
                // checked exception.
                try {
                    return (Cipher) CipherProvider.CIPHER.getCipher("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                try {
                    return (Cipher) CipherProvider.CIPHER.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 5:
                try {
                    return (Cipher) CipherProvider.CIPHER.getCipher("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                try {
                    return (Cipher) CipherProvider.CIPHER.getCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 7:
                try {
                    return (Cipher) CipherProvider.CIPHER.getCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 8:
                Random random = new SecureRandom();
                // Draws one value at once, so the generator seeds itself on the creating thread
                // rather than on a later first use.
                random.nextLong();
                return random;
            case 9:
                Object companion = ChoreographerDispatcher.Companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Only threads with a Looper can build this dispatcher; calling get on any other
                // thread throws.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = HandlerFactory.createAsync(looper);
                ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
                return dispatcher.plus(dispatcher.frameClock);
            case 10:
                // Autoboxed to Boolean.FALSE. The default branch likewise yields a Long of 0.
                return false;
            case 11:
                var decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT);
                // Root symbols fix the decimal separator to a dot whatever the default locale.
                // Optional digits drop trailing and leading zeros, so 2.50 formats as 2.5, 3.0 as
                // 3 and 0.5 as .5, with at most sixteen fraction digits.
                return new DecimalFormat("#.################", decimalFormatSymbols);
            case 12:
                return new io.sentry.util.Random();
            case 13:
                return new Stack<>();
            case 14:
                return new PathMeasure();
            case 15:
                return new Path();
            case 16:
                return new Path();
            case 17:
                // A fresh zeroed four-element scratch array for each thread.
                return new float[4];
            default:
                return 0L;
        }
    }
}
