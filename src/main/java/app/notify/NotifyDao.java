package app.notify;

import java.util.List;

public interface NotifyDao {

    List<NotifyData> getLatestNotifyData(int limit);

    void deleteOlderThan(long timestamp);

    List<NotifyData> getNotifyDataByPackage(String packageName, int limit);

    void insertNotify(NotifyData notifyData);

    void delete(List<NotifyData> notifyDataList);

    int count();

    int countByPackageName(String packageName);

    List<NotifyData> getFiltered(
            long startTime,
            long endTime,
            String searchScope,
            String keyword
    );

    /**
     * Takes the same four filters as getFiltered. Pass identical values when a count must
     * agree with a listed page.
     */
    int countByFilter(
            long startTime,
            long endTime,
            String searchScope,
            String keyword
    );

    void deleteByUuid(String uuid);

}
