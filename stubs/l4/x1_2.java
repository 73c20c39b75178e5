// Stand-in for a Play services measurement internal (the holder of a flag); not the real library.
package l4;

public final class x1_2 {
    public static final w1_2 b = new w1_2();
}
