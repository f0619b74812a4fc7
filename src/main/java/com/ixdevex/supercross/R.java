package com.ixdevex.supercross;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131820687;

	}

	public static final class style {
		private style() {
		}

		public static final int invisibleActivity = 2131886942;

	}

}
