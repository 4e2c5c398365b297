// Stand-in (not the game's code) of ResourceLocation: newest name of its line. See README.md.
package net.minecraft.resources;

// A "namespace:path" id; the namespace defaults to "minecraft". Both parts are checked as the
// game's ids are (lower case letters, digits, "_-." and, in the path, "/"); a bad id throws
// IllegalArgumentException. Equal by both parts, whatever generation's class built it.
public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final String DEFAULT_NAMESPACE = "minecraft";

    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        this(split(id));
    }

    public ResourceLocation(String namespace, String path) {
        this(new String[] {namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace, path});
    }

    /**
     * A bad id throws IllegalArgumentException here, but the game throws its own
     * ResourceLocationException, so code catching that type catches nothing from this stub.
     */
    private ResourceLocation(String[] parts) {
        this.namespace = parts[0];
        this.path = parts[1];
        if (!validNamespace(namespace)) {
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        }
        if (!validPath(path)) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        }
    }

    private static String[] split(String id) {
        int colon = id.indexOf(':');
        if (colon < 0) {
            return new String[] {DEFAULT_NAMESPACE, id};
        }
        String ns = id.substring(0, colon);
        return new String[] {ns.isEmpty() ? DEFAULT_NAMESPACE : ns, id.substring(colon + 1)};
    }

    private static boolean validNamespace(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.')) return false;
        }
        return true;
    }

    private static boolean validPath(String s) {
        if (s == null) return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || c == '/')) return false;
        }
        return true;
    }

    // getNamespace / getPath of every generation
    public String m_135827_() { return namespace; }
    public String m_135815_() { return path; }
    public String func_110623_a() { return path; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return namespace.equals(r.namespace) && path.equals(r.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
