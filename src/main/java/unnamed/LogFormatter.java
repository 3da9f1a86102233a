package unnamed;

public abstract class LogFormatter {
    public static final fr0 fromValue(Object obj) {
        fr0 res = new fr0();
        res.R(obj);
        return res;
    }

    public static final String formatWithTag(String str, Object obj) {
        String str2;
        if (obj instanceof String) {
            str2 = (String) obj;
        } else {
            String name = obj.getClass().getName();
            String[] strArr = (obj instanceof Class ? ((Class) obj).getName() : name).split("\\.");
            str2 = strArr.length == 0 ? "" : strArr[strArr.length - 1];
        }
        return MessageFormatter.concat("[", str2, "] ", str);
    }
}
