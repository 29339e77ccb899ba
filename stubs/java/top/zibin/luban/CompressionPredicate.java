package top.zibin.luban;

/**
 * Stand-in for Luban's CompressionPredicate (library not served here): false keeps a path out of
 * compression (it is handed back unchanged).
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
