/*
 * Acts as a bundle decoder, extractor factory and callback; only decoding depends on the selector
 * c. Selector 1 rebuilds a z0_2, any other rebuilds an l2.b_2, and the remaining methods ignore c.
 */
package com.applovin.exoplayer2.e;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;
import java.util.Objects;

import u0.a1_2;
import u0.z0_2;

public final class b0_2 implements l_2, u0.h_2.a_2, k2.g_2 {
	public static final b0_2 d = new b0_2(0);
	public static final b0_2 e = new b0_2(1);
	public static final b0_2 f = new b0_2(3);
	public final int c;

	public b0_2(final int c) {
		this.c = c;
	}

	@Override
	public final u0.h_2 fromBundle(final Bundle bundle) {
		switch (this.c) {
			case 1: {
				// getString with a default returns that default when the key is missing, so the id
				// is not null here.
				final String string = bundle.getString(z0_2.a(0), "");
				Objects.requireNonNull(string);
				final Bundle configurationBundle = bundle.getBundle(z0_2.a(1));
				// Each nested part falls back to its shared default constant when its bundle is
				// absent, so a bundle holding only the id still decodes.
				final z0_2.f_2 configuration = configurationBundle == null ? z0_2.f_2.h : (z0_2.f_2) z0_2.f_2.i.fromBundle(configurationBundle);
				final Bundle metadataBundle = bundle.getBundle(z0_2.a(2));
				final a1_2 metadata = metadataBundle == null ? a1_2.J : (a1_2) a1_2.K.fromBundle(metadataBundle);
				final Bundle propertiesBundle = bundle.getBundle(z0_2.a(3));
				final z0_2.d_2 properties = propertiesBundle == null ? z0_2.d_2.i : (z0_2.d_2) z0_2.c_2.h.fromBundle(propertiesBundle);
				return new z0_2(string, properties, configuration, metadata);
			}
			default:
				// Used by d and f (selectors 0 and 3): a missing int reads as -1 and a missing
				// byte array stays null.
				return new l2.b_2(bundle.getInt(l2.b_2.c(0), -1), bundle.getInt(l2.b_2.c(1), -1),
						bundle.getInt(l2.b_2.c(2), -1), bundle.getByteArray(l2.b_2.c(3)));
		}
	}

	@Override
	public final h_2[] createExtractors(final Uri uri, final Map meta) {
		return c0_2.a(this, uri, meta);
	}

	@Override
	public final void accept(final Object valueRaw) {
		((com.google.android.exoplayer2.drm.e_2.a_2) valueRaw).b();
	}

	@Override
	public final h_2[] createExtractors() {
		return c0_2.b();
	}
}
