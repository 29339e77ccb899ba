/*
 * Turns a JSON string into an indented multi-line string for log output. formatJson first runs
 * decodeUnicode to resolve backslash escapes, then walks the characters once with a depth counter
 * that drives tab indentation. The walk does not parse JSON; it reacts only to brackets and
 * commas.
 */
package com.sytevo.yaoyao.http.log;

public class JsonUtil {

    /**
     * 格式化json字符串
     */
    public static String formatJson(String json) {
        // Decoding happens before the empty check, so escapes are already resolved when brackets
        // and commas are scanned.
        String bj = decodeUnicode(json);
        if (bj == null || "".equals(bj)) {
            return "";
        }
        StringBuilder formatJson = new StringBuilder();
        // count is the current nesting depth. index walks bj, and previous holds the character
        // before ch.
        int index = 0, count = 0;
        char ch, previous = 0;
        while (index < bj.length()) {
            ch = bj.charAt(index);
            switch (ch) {
                case '{':
                case '[':
                    formatJson.append(ch);
                    formatJson.append('\n');
                    // Depth rises before indenting, so "{"a":1}" becomes "{", a newline, one tab,
                    // "a":1, a newline and "}". The opening bracket stays at the outer level.
                    addIndentBlank(formatJson, ++count);//右边缩进
                    break;
                case '}':
                case ']':
                    formatJson.append('\n');
                    // Depth falls before indenting, so the closing bracket lines up with the line
                    // that opened it.
                    addIndentBlank(formatJson, --count);//左边缩进
                    formatJson.append(ch);
                    break;
                case ',':
                    formatJson.append(ch);
                    // A comma right after a backslash that survived decoding is kept inline. Every
                    // other comma starts a new line at the current depth.
                    if (previous != '\\') {//转义的逗号不换行
                        formatJson.append('\n');
                        addIndentBlank(formatJson, count);
                    }
                    break;
                default:
                    formatJson.append(ch);
            }
            previous = ch;
            index++;
        }
        return formatJson.toString();
    }

    /**
     * 添加缩进
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        // One tab per level. A depth of zero or less appends nothing.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    private static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the value left four bits. For example,
                                // digits 4, e, 2, d give ((4*16+14)*16+2)*16+13 = 20013.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                // Any non-hex character among the four digits aborts the whole
                                // decode.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't') {
                        aChar = '\t';
                    } else if (aChar == 'r') {
                        aChar = '\r';
                    } else if (aChar == 'n') {
                        aChar = '\n';
                    } else if (aChar == 'f') {
                        aChar = '\f';
                    }
                    // A backslash before any other letter, such as \" or \\, yields just that
                    // character.
                    outBuffer.append(aChar);
                }
            } else {
                outBuffer.append(aChar);
            }
        }
        return outBuffer.toString();
    }
}
