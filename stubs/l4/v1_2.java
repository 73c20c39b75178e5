// Stand-in for a Play services measurement internal (a flag value supplier); not the real library.
package l4;

public interface v1_2 {
    Object zza_2();
}
