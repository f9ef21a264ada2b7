/*
 * Gives seek points for a requested position through a(position), a boolean flag through a() and a
 * stored long through b(). b_2 is a fixed answer whose flag is false and whose points never depend
 * on the position; a_2 holds the pair of points returned.
 */
package com.applovin.exoplayer2.e;

import androidx.annotation.Nullable;

public interface v_2 {
	a_2 a(long position);

	boolean a();

	long b();

	class b_2 implements v_2
	{
		private final long a;
		private final v_2.a_2 b;

		public b_2(final long value) {
			this(value, 0L);
		}

		public b_2(final long value, final long position) {
			this.a = value;
			w_2 point;
			// Position 0 reuses the shared point w_2.a; any other value makes a new point with
			// first field 0 and second field position.
			if (position == 0L) {
				point = w_2.a;
			}
			else {
				point = new w_2(0L, position);
			}
			this.b = new v_2.a_2(point);
		}

		@Override
		public v_2.a_2 a(final long position) {
			// Ignores the requested position and returns the same pair built in the constructor.
			return this.b;
		}

		@Override
		public boolean a() {
			return false;
		}

		@Override
		public long b() {
			return this.a;
		}
	}

	final class a_2
	{
		public final w_2 a;
		public final w_2 b;

		public a_2(final w_2 point) {
			// One point fills both slots, so equals sees them as equal and toString prints a
			// single entry.
			this(point, point);
		}

		public a_2(final w_2 first, final w_2 second) {
			this.a = com.applovin.exoplayer2.l.a_2.b(first);
			this.b = com.applovin.exoplayer2.l.a_2.b(second);
		}

		@Override
		public boolean equals(@Nullable final Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || a_2.class != o.getClass()) {
				return false;
			}

			final a_2 other = (a_2) o;
			return this.a.equals(other.a) && this.b.equals(other.b);
		}

		@Override
		public int hashCode() {
			// Computed as 31 times hash(a) plus hash(b), consistent with equals, which compares
			// both points.
			return this.b.hashCode() + this.a.hashCode() * 31;
		}

		@Override
		public String toString() {
			final StringBuilder str = new StringBuilder("[");
			str.append(this.a);
			// Prints "[a]" when both points are equal and "[a, b]" otherwise.
			final String secondStr = this.a.equals(this.b) ? "" : new StringBuilder(", ").append(this.b).toString();
			str.append(secondStr).append("]");
			return str.toString();
		}
	}
}
