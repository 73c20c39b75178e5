// Stand-in for Play services' result interface (com.google.android.gms.common.api.Result); not the real library.
package result;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
