/*
 * String keys shared by the code that writes values into a bundle and the code that reads them
 * back, so both sides look up the same names.
 */
package cn.velbelor.app.common;

public class BundleKeys {


    /*通用Bundle*/
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String STATE = "state";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String SIGN = "sign";
    public static final String PHONE = "phone";
    public static final String TITLE="title";
    public static final String URL="url";
    public static final String MSG="msg";
    public static final String JUMP_TYPE="jumptype";

    //POSt请求的参数
    public static final String POST_DATA="postData";

}
