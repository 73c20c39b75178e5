package app.notify;

import java.util.List;

public interface NotifyDao {

    List<NotifyData> getNotifyDataByCategory(int limit);

    void deleteOlderThan(long timestamp);

    List<NotifyData> getNotifyDataByPackage(String packageName, int id);

    void insertNotify(NotifyData notifyData);

    void delete(List<NotifyData> notifyDataList);

    int count();

    int countByPackageName(String packageName);

    List<NotifyData> getFiltered(
            long startTime,
            long endTime,
            String packageName,
            String title
    );

    /**
     * Takes the same four filters as getFiltered. Pass identical values when a count must
     * agree with a listed page.
     */
    int countByFilter(
            long startTime,
            long endTime,
            String packageName,
            String title
    );

    void deleteByUuid(String uuid);

}
