package cn.velbelor.app;

/**
 * Permission names, each prefixed with the package name cn.velbelor.app so they stay distinct from
 * other apps' permissions.
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "cn.velbelor.app.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "cn.velbelor.app.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "cn.velbelor.app.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "cn.velbelor.app.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "cn.velbelor.app.permission.PUSH_WRITE_PROVIDER";
    }


}
