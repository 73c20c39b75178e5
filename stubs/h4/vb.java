// Stand-in for a Play services measurement internal (the source of flag values); not the real library.
package h4;

public final class vb {
    public static final vb s = new vb();

    /** The value handed out by b(); no flag service is reached, so it stays false unless set. */
    public volatile Object value = Boolean.FALSE;

    public vb zza_3() {
        return this;
    }

    public Object b() {
        return value;
    }
}
