// Stand-in for a Play services measurement internal (a flag); not the real library.
package l4;

public final class w1_2 {
}
