import com.miletia.tools.R2;

/**
 * Tells, for each number given, which of attr.title, id.title and string.title it is. Run after
 * the build: java -cp target/classes example/Example.java 2130968937 2131493094 2132082902 7
 */
public class Example {
    /** An annotation whose argument must be a constant, as R2's fields are. */
    @interface Resource {
        int value();
    }

    @Resource(R2.string.title)
    static String heading;

    public static void main(String[] args) {
        for (String arg : args) {
            String name;
            // Integer.decode also accepts 0x-prefixed hex; a non-number argument throws
            // NumberFormatException and stops the run.
            switch (Integer.decode(arg)) {
                // Case labels must be compile-time constants, and two equal values would not
                // compile.
                case R2.attr.title:
                    name = "R2.attr.title";
                    break;
                case R2.id.title:
                    name = "R2.id.title";
                    break;
                case R2.string.title:
                    name = "R2.string.title";
                    break;
                default:
                    name = "none of them";
            }
            System.out.println(arg + ": " + name);
        }
    }
}
