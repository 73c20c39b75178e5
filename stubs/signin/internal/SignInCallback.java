// Stand-in for Play services' sign-in callbacks interface; not the real library. Implementations extend
// binder.BaseStub, because SignInServiceProxy sends them as binders.
package signin.internal;

import android.os.IInterface;

public interface SignInCallback extends IInterface {
}
