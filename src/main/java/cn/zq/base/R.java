package cn.zq.base;

public final class R {
	private R() {}

	public static final class drawable {
		public static final int app_back_black = 2131165269;
		public static final int ic_black_back = 2131165317;
		public static final int ic_white_back = 2131165376;
		public static final int icon_back_white = 2131165379;

		private drawable() {}
	}
	public static final class id {
		public static final int container = 2131230874;
		public static final int head_layout = 2131230966;
		public static final int iv_head_action = 2131231014;
		public static final int iv_head_back = 2131231015;
		public static final int tv_head_action = 2131231402;
		public static final int tv_head_title = 2131231403;

		private id() {}
	}
	public static final class layout {
		public static final int activity_base_h5 = 2131427359;

		private layout() {}
	}
	public static final class string {
		public static final int again_code = 2131689500;
		public static final int network_request_failed = 2131689642;
		public static final int vd_code = 2131689663;

		private string() {}
	}
}
