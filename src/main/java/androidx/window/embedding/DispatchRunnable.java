/*
 * Wraps one deferred call as a Runnable: the constructor stores a target, an argument and an
 * integer kind, and run() later casts both objects to the types that kind expects and hands them
 * to the matching method.
 */
package androidx.window.embedding;

import android.graphics.SurfaceTexture;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.n_2;
import com.yandex.mobile.ads.impl.nq1;
import com.yandex.mobile.ads.impl.ou0;

import java.util.List;

import w0.o_2;

public final class DispatchRunnable implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    /**
     * Receiver or first parameter of the call; run() casts it, so a type that does not match the
     * kind throws ClassCastException.
     */
    public final Object target;
    /**
     * Second value passed along: a List for kind 0, an Exception for 3, a SurfaceTexture for 4, a
     * String for any other kind above 4.
     */
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (List) this.argument);
                break;
            case 1:
                g_2.a_2.h((g_2.a_2) this.target, (e_2) this.argument);
                break;
            case 2:
                n_2.a_2.e((n_2.a_2) this.target, (e_2) this.argument);
                break;
            case 3:
                o_2.a_2 owner = (o_2.a_2) this.target;
                Exception error = (Exception) this.argument;
                // The error goes to the owner's b member, not to a method on the owner itself.
                owner.b.k(error);
                break;
            case 4:
                nq1.b((nq1) this.target, (SurfaceTexture) this.argument);
                break;
            // Every kind outside 0 to 4, negative values included, ends up here.
            default:
                ou0.a((ou0) this.target, (String) this.argument);
                break;
        }
    }
}
