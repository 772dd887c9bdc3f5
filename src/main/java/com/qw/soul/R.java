package com.qw.soul;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int permission_calender = 2131952398;
        public static int permission_call = 2131952399;
        public static int permission_camera = 2131952400;
        public static int permission_contact = 2131952401;
        public static int permission_jump_failed = 2131952402;
        public static int permission_location = 2131952403;
        public static int permission_microphone = 2131952404;
        public static int permission_phone_status = 2131952405;
        public static int permission_sensor = 2131952406;
        public static int permission_sms = 2131952407;
        public static int permission_storage = 2131952408;
        public static int permission_undefined = 2131952409;
    }
}
