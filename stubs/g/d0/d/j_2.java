// Stand-in for the minified Kotlin runtime's equality check, which no registry serves under this name.
package g.d0.d;

import java.util.Objects;

public final class j_2
{
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
