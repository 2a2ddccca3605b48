// Stand-in for the minified Kotlin pair, which no registry serves under this name.
package g;

public final class m<A, B>
{
    public final A first;
    public final B second;

    public m(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
