package app.notify;

import java.util.List;

public interface NotifyDao {

    List<NotifyData> getLatest(int limit);

    void deleteOlderThan(long timestamp);

    List<NotifyData> getByPackageAndId(String packageName, int id);

    void insert(NotifyData notifyData);

    void insertAll(List<NotifyData> notifyDataList);

    int countAll();

    int countByPackage(String packageName);

    List<NotifyData> queryByTimeRange(
            long startTime,
            long endTime,
            String packageName,
            String title
    );

    /**
     * Takes the same four filters as queryByTimeRange. Pass identical values when a count must
     * agree with a listed page.
     */
    int countInTimeRange(
            long startTime,
            long endTime,
            String packageName,
            String title
    );

    void deleteByPackage(String packageName);

}
