// Stand-in (not the game's code) of Component: newest name of its line. See README.md.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public interface Component extends net.minecraft.util.text.ITextProperties {

    // Components to and from their JSON form: {"text":..} or {"translate":..,"with":[..]}, with
    // "color", the format flags ("bold":true...) and "extra" (appended components); a JSON string
    // is plain text and an array is its first element followed by the rest. A small JSON reader
    // and writer of its own (no Gson on the class path).
    final class Serializer {
        private Serializer() {
        }

        // toJson
        public static String m_130703_(Component component) {
            StringBuilder b = new StringBuilder();
            Json.write(toTree(component), b);
            return b.toString();
        }

        // fromJson: null for an empty text or JSON null; throws IllegalArgumentException for
        // malformed JSON or a shape that is not a component
        public static ITextComponent m_130701_(String json) {
            if (json == null || json.trim().isEmpty()) return null;
            Object tree = new Json(json).readDocument();
            return tree == null ? null : fromTree(tree);
        }

        private static Object toTree(Object component) {
            Map<String, Object> o = new LinkedHashMap<>();
            List<ChatFormatting> formatting = new ArrayList<>();
            List<Object> extra = new ArrayList<>();
            if (component instanceof TranslatableComponent) {
                TranslatableComponent t = (TranslatableComponent) component;
                o.put("translate", t.getKey());
                Object[] args = t.getArgs();
                if (args.length > 0) {
                    List<Object> with = new ArrayList<>();
                    for (Object a : args) {
                        // Numbers and booleans among the arguments stay JSON numbers and booleans
                        // here, whereas the game writes every argument that is not a component as
                        // a string.
                        with.add(a instanceof FormattedText ? toTree(a) : a instanceof Number || a instanceof Boolean ? a : String.valueOf(a));
                    }
                    o.put("with", with);
                }
                formatting.addAll(t.getFormatting());
            } else if (component instanceof Literal) {
                Literal l = (Literal) component;
                o.put("text", l.text);
                formatting.addAll(l.formatting);
                for (Component c : l.children) extra.add(toTree(c));
            } else {
                o.put("text", ((FormattedText) component).getString());
            }
            for (ChatFormatting f : formatting) {
                if (f.m_126664_()) o.put("color", f.m_126666_());
                else if (f != ChatFormatting.RESET) o.put(f == ChatFormatting.UNDERLINE ? "underlined" : f.m_126666_(), Boolean.TRUE);
            }
            if (!extra.isEmpty()) o.put("extra", extra);
            return o;
        }

        @SuppressWarnings("unchecked")
        private static ITextComponent fromTree(Object tree) {
            if (tree instanceof String || tree instanceof Number || tree instanceof Boolean) {
                return new Literal(String.valueOf(tree));
            }
            if (tree instanceof List) {
                List<Object> list = (List<Object>) tree;
                if (list.isEmpty()) throw new IllegalArgumentException("Unexpected empty array of components");
                // The game makes the first array element the base and appends the others to it,
                // whereas here every element, the first included, becomes a child of an empty
                // text, so getString gives the same text from a different structure.
                Literal base = new Literal("");
                for (Object e : list) base.children.add(fromTree(e));
                return base;
            }
            if (!(tree instanceof Map)) {
                throw new IllegalArgumentException("Don't know how to turn " + tree + " into a Component");
            }
            Map<String, Object> o = (Map<String, Object>) tree;
            List<ChatFormatting> formatting = new ArrayList<>();
            Object color = o.get("color");
            // Colours are kept only as ChatFormatting values, whereas the game keeps in the style
            // any colour it reads, including hex ones such as "#FF0000".
            if (color instanceof String && ChatFormatting.m_126657_((String) color) != null) {
                formatting.add(ChatFormatting.m_126657_((String) color));
            }
            for (ChatFormatting f : ChatFormatting.values()) {
                String flag = f == ChatFormatting.UNDERLINE ? "underlined" : f.m_126666_();
                if (!f.m_126664_() && Boolean.TRUE.equals(o.get(flag))) formatting.add(f);
            }
            List<ITextComponent> extra = new ArrayList<>();
            // An "extra" that is not an array, or is an empty array, is ignored here, whereas the
            // game throws for both.
            if (o.get("extra") instanceof List) {
                for (Object e : (List<Object>) o.get("extra")) extra.add(fromTree(e));
            }
            if (o.containsKey("text")) {
                Literal l = new Literal(String.valueOf(o.get("text")));
                l.formatting.addAll(formatting);
                l.children.addAll(extra);
                return l;
            }
            if (o.get("translate") instanceof String) {
                List<Object> args = new ArrayList<>();
                if (o.get("with") instanceof List) {
                    for (Object a : (List<Object>) o.get("with")) {
                        args.add(a instanceof Map || a instanceof List ? fromTree(a) : String.valueOf(a));
                    }
                }
                TranslationTextComponent t = new TranslationTextComponent((String) o.get("translate"), args.toArray());
                for (ChatFormatting f : formatting) t.m_130940_(f);
                if (extra.isEmpty()) return t;
                // When "extra" is present, the game appends the extra parts to the translated
                // component itself and returns that component, whereas here both become children
                // of an empty text.
                Literal base = new Literal("");
                base.children.add(t);
                base.children.addAll(extra);
                return base;
            }
            throw new IllegalArgumentException("Don't know how to turn " + tree + " into a Component");
        }

        // plain text with formatting and appended components
        private static final class Literal implements ITextComponent {
            final String text;
            final List<ChatFormatting> formatting = new ArrayList<>();
            final List<Component> children = new ArrayList<>();

            Literal(String text) {
                this.text = text;
            }

            @Override
            public String getString() {
                StringBuilder b = new StringBuilder(text);
                for (Component c : children) b.append(c.getString());
                return b.toString();
            }

            @Override
            public String toString() {
                return "text{'" + text + "', children=" + children + "}";
            }
        }

        // JSON values: Map (object, keys in order), List, String, Double / Long, Boolean, null
        private static final class Json {
            private final String s;
            private int i;

            Json(String s) {
                this.s = s;
            }

            Object readDocument() {
                Object v = read();
                skip();
                if (i != s.length()) throw error("trailing characters");
                return v;
            }

            private IllegalArgumentException error(String what) {
                return new IllegalArgumentException("Malformed JSON (" + what + ") at " + i + ": " + s);
            }

            private void skip() {
                while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            }

            private Object read() {
                skip();
                if (i >= s.length()) throw error("end of input");
                char c = s.charAt(i);
                if (c == '{') {
                    i++;
                    Map<String, Object> o = new LinkedHashMap<>();
                    skip();
                    if (peek('}')) return o;
                    do {
                        skip();
                        if (i >= s.length() || s.charAt(i) != '"') throw error("expected a name");
                        String k = readString();
                        skip();
                        expect(':');
                        o.put(k, read());
                        skip();
                    } while (peek(','));
                    expect('}');
                    return o;
                }
                if (c == '[') {
                    i++;
                    List<Object> l = new ArrayList<>();
                    skip();
                    if (peek(']')) return l;
                    do {
                        l.add(read());
                        skip();
                    } while (peek(','));
                    expect(']');
                    return l;
                }
                if (c == '"') return readString();
                if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
                if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
                if (s.startsWith("null", i)) { i += 4; return null; }
                int start = i;
                while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
                String n = s.substring(start, i);
                try {
                    // An integer too large for a long fails Long.valueOf and is reported as
                    // malformed here, whereas Gson, which the game uses, accepts it.
                    return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
                } catch (NumberFormatException e) {
                    i = start;
                    throw error("unexpected character");
                }
            }

            private boolean peek(char c) {
                if (i < s.length() && s.charAt(i) == c) {
                    i++;
                    return true;
                }
                return false;
            }

            private void expect(char c) {
                if (!peek(c)) throw error("expected '" + c + "'");
            }

            private String readString() {
                i++;
                StringBuilder b = new StringBuilder();
                while (true) {
                    if (i >= s.length()) throw error("unterminated string");
                    char c = s.charAt(i++);
                    if (c == '"') return b.toString();
                    if (c != '\\') {
                        b.append(c);
                        continue;
                    }
                    if (i >= s.length()) throw error("unterminated escape");
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u':
                            if (i + 4 > s.length()) throw error("bad unicode escape");
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                            break;
                        default: b.append(e);
                    }
                }
            }

            @SuppressWarnings("unchecked")
            static void write(Object v, StringBuilder b) {
                if (v instanceof Map) {
                    b.append('{');
                    boolean first = true;
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                        if (!first) b.append(',');
                        first = false;
                        writeString(e.getKey(), b);
                        b.append(':');
                        write(e.getValue(), b);
                    }
                    b.append('}');
                } else if (v instanceof List) {
                    b.append('[');
                    boolean first = true;
                    for (Object e : (List<Object>) v) {
                        if (!first) b.append(',');
                        first = false;
                        write(e, b);
                    }
                    b.append(']');
                } else if (v instanceof String) {
                    writeString((String) v, b);
                } else {
                    b.append(v);
                }
            }

            private static void writeString(String v, StringBuilder b) {
                b.append('"');
                for (char c : v.toCharArray()) {
                    switch (c) {
                        case '"': b.append("\\\""); break;
                        case '\\': b.append("\\\\"); break;
                        case '\n': b.append("\\n"); break;
                        case '\r': b.append("\\r"); break;
                        case '\t': b.append("\\t"); break;
                        default:
                            if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                            else b.append(c);
                    }
                }
                b.append('"');
            }
        }
    }
}
