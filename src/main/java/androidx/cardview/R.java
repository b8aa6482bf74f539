package androidx.cardview;

public final class R {
	private R() {}

	public static final class attr {
		public static final int cardBackgroundColor = 2130772373;
		public static final int cardCornerRadius = 2130772374;
		public static final int cardElevation = 2130772375;
		public static final int cardMaxElevation = 2130772377;
		public static final int cardPreventCornerOverlap = 2130772378;
		public static final int cardUseCompatPadding = 2130772379;
		public static final int cardViewStyle = 2130772380;
		public static final int contentPadding = 2130772514;
		public static final int contentPaddingBottom = 2130772515;
		public static final int contentPaddingLeft = 2130772517;
		public static final int contentPaddingRight = 2130772518;
		public static final int contentPaddingTop = 2130772520;

		private attr() {}
	}
	public static final class color {
		public static final int cardview_dark_background = 2131034155;
		public static final int cardview_light_background = 2131034156;
		public static final int cardview_shadow_end_color = 2131034157;
		public static final int cardview_shadow_start_color = 2131034158;

		private color() {}
	}
	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 2131099731;
		public static final int cardview_default_elevation = 2131099732;
		public static final int cardview_default_radius = 2131099733;

		private dimen() {}
	}
	public static final class style {
		public static final int Base_CardView = 2131755023;
		public static final int CardView = 2131755283;
		public static final int CardView_Dark = 2131755284;
		public static final int CardView_Light = 2131755285;

		private style() {}
	}
	public static final class styleable {
		public static final int[] CardView = { 16843071, 16843072, 2130772373, 2130772374, 2130772375, 2130772377, 2130772378, 2130772379, 2130772514, 2130772515, 2130772517, 2130772518, 2130772520 };
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 6;
		public static final int CardView_cardUseCompatPadding = 7;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 9;
		public static final int CardView_contentPaddingLeft = 10;
		public static final int CardView_contentPaddingRight = 11;
		public static final int CardView_contentPaddingTop = 12;

		private styleable() {}
	}
}
