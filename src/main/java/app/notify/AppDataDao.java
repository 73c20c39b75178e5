/*
 * Storage operations for AppData records, including lookup by package name.
 */
package app.notify;

import java.util.List;

public interface AppDataDao {

    void insert(AppData appData);

    void update(AppData appData);

    List<AppData> getAll();

    List<AppData> getIgnored();

    AppData findByPackageName(String packageName);
}
