/*
 * Packages one of two deferred actions as a no-argument function, chosen by variant. Variant 0
 * toggles an Answer in a mutable list and hands that list to a Function1 callback. Any other
 * variant builds a Room query over customer_notification, filtered by type and an optional
 * category, and wraps it in a CustomerNotificationSource. The three generic fields change meaning
 * with the variant, so callers must pass matching types or the casts in invoke fail.
 */
package app.campaign;

import com.garlelio.customer.cache.database.AppDatabase;
import com.garlelio.customer.cache.database.AppDatabase_Impl;
import com.garlelio.customer.domain.feature.campaign.model.Answer;

import provider.DatabaseProvider;
import notification.CustomerNotificationDao;
import app.notification.CustomerNotificationSource;

import androidx.room.RoomSQLiteQuery;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnswerSelectionAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Serializable second;
    public final Object third;

    public AnswerSelectionAction(Object first, Serializable second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Object onAnswersChanged = this.third;
                Serializable selected = this.second;
                Object answers = this.first;
                List list = (List) answers;
                Answer answer = (Answer) selected;
                // List.contains and remove go by equals, so an equal Answer instance counts as
                // selected, and remove drops only the first match.
                if (list.contains(answer)) {
                    list.remove(answer);
                } else {
                    list.add(answer);
                }
                ((Function1) onAnswersChanged).invoke(list);
                return Unit.INSTANCE;
            default:
                Object category = this.third;
                Serializable type = this.second;
                CustomerNotificationDao dao = ((AppDatabase) ((DatabaseProvider) this.first).database).notificationDao();
                // Category is bound to both the second and third slots. A null category makes
                // "NULL IS NULL" true and matches every category of the type; otherwise only rows
                // with that category match.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM customer_notification WHERE type = ? AND (? IS NULL OR category = ?)", 3);
                query.bindString(1, (String) type);
                String categoryName = (String) category;
                if (categoryName == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, categoryName);
                }
                if (categoryName == null) {
                    query.bindNull(3);
                } else {
                    query.bindString(3, categoryName);
                }
                return new CustomerNotificationSource(query, (AppDatabase_Impl) dao.database, new String[]{"customer_notification"});
        }
    }
}
