/*
 * Bundles many small callbacks into one class: each instance stores an int selector c, and the
 * interface methods switch on it to pick which behaviour to run. The public constants fix the
 * selectors in use, 0 to 29 without 5, so a caller chooses a behaviour by choosing a constant and
 * then calls whichever interface method it needs. The only state is the final selector, so one
 * shared constant behaves the same for every caller.
 */
package com.applovin.exoplayer2.d;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.mobile.ads.impl.a50;
import com.yandex.mobile.ads.impl.at0;
import com.yandex.mobile.ads.impl.ax;
import com.yandex.mobile.ads.impl.b10;
import com.yandex.mobile.ads.impl.bt0;
import com.yandex.mobile.ads.impl.c50;
import com.yandex.mobile.ads.impl.cs;
import com.yandex.mobile.ads.impl.dv;
import com.yandex.mobile.ads.impl.e81;
import com.yandex.mobile.ads.impl.ex;
import com.yandex.mobile.ads.impl.fw;
import com.yandex.mobile.ads.impl.gx;
import com.yandex.mobile.ads.impl.i10;
import com.yandex.mobile.ads.impl.is;
import com.yandex.mobile.ads.impl.jv;
import com.yandex.mobile.ads.impl.l20;
import com.yandex.mobile.ads.impl.l8_2;
import com.yandex.mobile.ads.impl.mo;
import com.yandex.mobile.ads.impl.mx;
import com.yandex.mobile.ads.impl.n40;
import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.oz1;
import com.yandex.mobile.ads.impl.pc1;
import com.yandex.mobile.ads.impl.py;
import com.yandex.mobile.ads.impl.q20;
import com.yandex.mobile.ads.impl.qt;
import com.yandex.mobile.ads.impl.rb1;
import com.yandex.mobile.ads.impl.re0;
import com.yandex.mobile.ads.impl.s20;
import com.yandex.mobile.ads.impl.s50;
import com.yandex.mobile.ads.impl.xf;

import java.util.ArrayList;
import java.util.List;

import u0.a1_2;
import u0.q1_2;

/**
 * Implements several unrelated interfaces so that one object can serve as any of them; a method
 * called with a selector it has no case for falls to its default branch.
 */
public final class y_2 implements com.applovin.exoplayer2.l.h_2, u0.h_2.a_2, p1.a_2.a_3, oz1, at0, bt0.b_2, xf.a_2 {
	public static final y_2 d = new y_2(0);
	public static final y_2 e = new y_2(1);
	public static final y_2 f = new y_2(2);
	public static final y_2 g = new y_2(3);
	public static final y_2 h = new y_2(4);
	public static final y_2 i = new y_2(6);
	public static final y_2 j = new y_2(7);
	public static final y_2 k = new y_2(8);
	public static final y_2 l = new y_2(9);
	public static final y_2 m = new y_2(10);
	public static final y_2 n = new y_2(11);
	public static final y_2 o = new y_2(12);
	public static final y_2 p = new y_2(13);
	public static final y_2 q = new y_2(14);
	public static final y_2 r = new y_2(15);
	public static final y_2 s_2 = new y_2(16);
	public static final y_2 t = new y_2(17);
	public static final y_2 u = new y_2(18);
	public static final y_2 v = new y_2(19);
	public static final y_2 w = new y_2(20);
	public static final y_2 x = new y_2(21);
	public static final y_2 y = new y_2(22);
	public static final y_2 z = new y_2(23);
	public static final y_2 A = new y_2(24);
	public static final y_2 B = new y_2(25);
	public static final y_2 C = new y_2(26);
	public static final y_2 D = new y_2(27);
	public static final y_2 E = new y_2(28);
	public static final y_2 F = new y_2(29);
	/**
	 * Selector read by the switching methods; fixed at construction, so one instance never changes
	 * behaviour.
	 */
	public final int c;

	public y_2(final int c) {
		this.c = c;
	}

	/**
	 * Selector 1 (constant e) rebuilds an a1_2 from its bundle form; every other selector rebuilds
	 * an h2.s map, so d and e decode different types from the same kind of input.
	 */
	@Override
	public final u0.h_2 fromBundle(final Bundle bundle) {
		switch (this.c) {
			case 1: {
				final a1_2.a_2 builder = new a1_2.a_2();
				// Text fields are copied straight across; a missing key leaves the builder field
				// null.
				builder.a = bundle.getCharSequence(a1_2.b(0));
				builder.b = bundle.getCharSequence(a1_2.b(1));
				builder.c = bundle.getCharSequence(a1_2.b(2));
				builder.d = bundle.getCharSequence(a1_2.b(3));
				builder.e = bundle.getCharSequence(a1_2.b(4));
				builder.f = bundle.getCharSequence(a1_2.b(5));
				builder.g = bundle.getCharSequence(a1_2.b(6));
				builder.h = (Uri) bundle.getParcelable(a1_2.b(7));
				final byte[] byteArray = bundle.getByteArray(a1_2.b(10));
				// Key 29 becomes null rather than 0 when absent, so an unset value stays distinct
				// from a stored 0.
				final Integer integer = bundle.containsKey(a1_2.b(29)) ? Integer.valueOf(bundle.getInt(a1_2.b(29))) : null;
				// Cloned so the rebuilt object does not share the array held by the bundle; a
				// missing array stays null.
				builder.k = byteArray != null ? byteArray.clone() : null;
				builder.l = integer;
				builder.m = (Uri) bundle.getParcelable(a1_2.b(11));
				builder.x = bundle.getCharSequence(a1_2.b(22));
				builder.y = bundle.getCharSequence(a1_2.b(23));
				builder.z = bundle.getCharSequence(a1_2.b(24));
				builder.C = bundle.getCharSequence(a1_2.b(27));
				builder.D = bundle.getCharSequence(a1_2.b(28));
				builder.E = bundle.getCharSequence(a1_2.b(30));
				builder.F = bundle.getBundle(a1_2.b(1000));
				// Nested entries are decoded through q1_2.c only when the key exists and holds a
				// non-null bundle; otherwise the builder field is left as it was.
				if (bundle.containsKey(a1_2.b(8))) {
					final Bundle nestedBundle = bundle.getBundle(a1_2.b(8));
					if (nestedBundle != null) {
						builder.i = (q1_2) q1_2.c.fromBundle(nestedBundle);
					}
				}
				if (bundle.containsKey(a1_2.b(9))) {
					final Bundle nestedBundle = bundle.getBundle(a1_2.b(9));
					if (nestedBundle != null) {
						builder.j = (q1_2) q1_2.c.fromBundle(nestedBundle);
					}
				}
				// Each number is guarded by containsKey because getInt returns 0 for a missing
				// key, which would overwrite whatever the builder already holds with a value never
				// stored.
				if (bundle.containsKey(a1_2.b(12))) {
					builder.n = bundle.getInt(a1_2.b(12));
				}
				if (bundle.containsKey(a1_2.b(13))) {
					builder.o = bundle.getInt(a1_2.b(13));
				}
				if (bundle.containsKey(a1_2.b(14))) {
					builder.p = bundle.getInt(a1_2.b(14));
				}
				if (bundle.containsKey(a1_2.b(15))) {
					builder.q = bundle.getBoolean(a1_2.b(15));
				}
				if (bundle.containsKey(a1_2.b(16))) {
					builder.r = bundle.getInt(a1_2.b(16));
				}
				if (bundle.containsKey(a1_2.b(17))) {
					builder.s = bundle.getInt(a1_2.b(17));
				}
				if (bundle.containsKey(a1_2.b(18))) {
					builder.t = bundle.getInt(a1_2.b(18));
				}
				if (bundle.containsKey(a1_2.b(19))) {
					builder.u = bundle.getInt(a1_2.b(19));
				}
				if (bundle.containsKey(a1_2.b(20))) {
					builder.v = bundle.getInt(a1_2.b(20));
				}
				if (bundle.containsKey(a1_2.b(21))) {
					builder.w = bundle.getInt(a1_2.b(21));
				}
				if (bundle.containsKey(a1_2.b(25))) {
					builder.A = bundle.getInt(a1_2.b(25));
				}
				if (bundle.containsKey(a1_2.b(26))) {
					builder.B = bundle.getInt(a1_2.b(26));
				}
				return new a1_2(builder);
			}
			default: {
				// Reads a list of parcelled entries, turns each into an h2.s.a_2 through this
				// creator, then indexes them by their c field.
				final androidx.constraintlayout.core.state.b_2 creator = h2.s.a_2.e;
				// The list key is field 0 in base 36, which is "0".
				final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
				// k2.c_2.b receives the creator, the raw list and j5.f0_2.g; its result is read
				// with size and get, so it has to be a non-null List.
				final List list = k2.c_2.b(creator, parcelableArrayList, j5.f0_2.g);
				final j5.r.a_2 mapBuilder = new j5.r.a_2<>();
				for (int index = 0; index < list.size(); index++) {
					final h2.s.a_2 item = (h2.s.a_2) list.get(index);
					// Each item is keyed by its own c value, so the built map is looked up by that
					// value.
					mapBuilder.c(item.c, item);
				}
				return new h2.s(mapBuilder.a());
			}
		}
	}

	/**
	 * Selector 23 (constant z) decodes through pc1.b; every other selector falls to rb1.d.
	 */
	@Override
	public final xf a(final Bundle bundle) {
		switch (this.c) {
			case 23: return pc1.b(bundle);
			default: return rb1.d(bundle);
		}
	}

	/**
	 * Ignores the selector: value is cast to l8_2 and handed with output to mo.D, so a value of
	 * another type fails with ClassCastException.
	 */
	@Override
	public final void a(final Object value, final re0 output) {
		mo.D((l8_2) value, output);
	}

	/**
	 * Picks a check by selector and casts value to the type that check takes: Integer for most,
	 * String for 5, 11 and 20, Double for 28. Cases that call intValue or doubleValue throw
	 * NullPointerException on null, while 4 and the default pass the boxed Integer on. For example
	 * x (selector 21) has no case here and reaches s50.e0.
	 */
	@Override
	public final boolean a(final Object value) {
		switch (this.c) {
			case 4: return a50.E((Integer) value);
			case 5: return ax.s((String) value);
			case 6: return b10.w(((Integer) value).intValue());
			case 8: return c50.n_2.c(((Integer) value).intValue());
			case 11: return e81.c((String) value);
			case 13: return fw.k(((Integer) value).intValue());
			case 14: return gx.o(((Integer) value).intValue());
			case 16: return is.i(((Integer) value).intValue());
			case 20: return mx.P((String) value);
			case 22: return nz.D(((Integer) value).intValue());
			case 26: return qt.c(((Integer) value).intValue());
			case 28: return s20.f(((Double) value).doubleValue());
			default: return s50.e0((Integer) value);
		}
	}

	/**
	 * Same selector dispatch for list checks; selectors without a case, such as 0 or 1, all go to
	 * q20.P.
	 */
	@Override
	public final boolean a(final List list) {
		switch (this.c) {
			case 7: return c50.C(list);
			case 9: return cs.c(list);
			case 10: return dv.u(list);
			case 12: return ex.C(list);
			case 15: return i10.v(list);
			case 17: return jv.r(list);
			case 18: return l20.r(list);
			case 21: return n40.J(list);
			case 24: return py.N(list);
			default: return q20.P(list);
		}
	}

	/**
	 * Casts input to g_2.a_2 and calls its a(), whatever the selector.
	 */
	@Override
	public final void accept(final Object input) {
		((g_2.a_2) input).a();
	}

	/**
	 * Returns false for every selector and argument, ignoring all five values.
	 */
	@Override
	public final boolean evaluate(int bound, int parentId, int groupIndex, int elementIndex, int trackType) {
		return false;
	}
}
