/*
 * Keeps a list of marked adapter positions and, once a second on the main thread, asks the adapter
 * to rebind each marked item whose view is currently laid out, so those rows can redraw a
 * countdown. An adapter data observer registered in the constructor shifts, drops or clears the
 * marks as items are inserted, removed, moved or wholly changed, so the stored indexes keep
 * pointing at the same items. addPosition starts the timer; the timer disposes itself when no
 * marks remain, and release stops it and unregisters the observer.
 */
package app.countdown;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

public class PositionCountDown {
    /**
     * Current timer subscription; null until the first startCountDown and again after release, and
     * disposed once the mark list empties.
     */
    public io.reactivex.disposables.Disposable disposable;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    /**
     * Marked adapter indexes with no duplicates, since addPosition checks Position.equals; the
     * observer edits these values in place.
     */
    public List<Position> positions = new ArrayList<>();
    private RecyclerView.AdapterDataObserver dataObserver;

    public PositionCountDown(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // Keeps the marked positions in step with the adapter's data changes
        adapter.registerAdapterDataObserver(dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                Logger.t("倒計時-AdapterDataObserver：").d("onItemRangeChanged");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                Logger.t("倒計時-AdapterDataObserver：").d("onItemRangeChanged");
            }

            @Override
            public void onChanged() {
                // A full change carries no per-item mapping, so old indexes cannot be carried over
                // and every mark is dropped.
                removeAllPositions();
                super.onChanged();
                Logger.t("倒計時-AdapterDataObserver：").d("onChanged");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Marks at or after the insertion point move down by the inserted count: with a
                // mark at 3, inserting 2 items at 3 makes it 5, while a mark at 2 stays.
                for (Position position : positions) {
                    if (position.position >= positionStart) {
                        position.position += itemCount;
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount);
                Logger.t("倒計時-AdapterDataObserver：").d("onItemRangeInserted");
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                Logger.t("倒計時-AdapterDataObserver：").d("onItemRangeMoved:frompos =" + fromPosition + " toPos =" + toPosition + " itemCount= " + itemCount);
                // A mark at fromPosition moves to toPosition, and marks between the two positions
                // shift by one toward fromPosition.
                for (Position position : positions) {
                    // Example: moving 2 to 5 turns a mark at 2 into 5 and marks at 3, 4, 5 into 2,
                    // 3, 4; moving 5 to 2 does the reverse.
                    if (position.position == fromPosition) {
                        position.position = toPosition;
                    } else if (fromPosition < toPosition && position.position > fromPosition && position.position <= toPosition) {
                        position.position -= 1;
                    } else if (fromPosition > toPosition && position.position >= toPosition && position.position < fromPosition) {
                        position.position += 1;
                    }
                }
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // Walks backward because removeCountDownPosition deletes from the list mid-loop.
                // Example: marks 2, 5, 9 and removing 3 items from 4 (indexes 4 to 6): 9 becomes
                // 6, 5 is removed, 2 is untouched.
                for (int i = positions.size() - 1; i >= 0; i--) {
                    Position position = positions.get(i);
                    if (position.position >= (positionStart + itemCount)) {
                        position.position = position.position - itemCount;
                    } else if (position.position >= positionStart) {
                        removeCountDownPosition(position.position);
                    }
                }
                super.onItemRangeRemoved(positionStart, itemCount);
                Logger.t("倒計時-AdapterDataObserver：").d("onItemRangeRemoved");
            }
        });
    }

    public void addPosition(int i) {
        Position p = new Position(i);
        // Equality compares only the int, so an index already marked is ignored; startCountDown
        // returns at once if a timer is already live.
        if (!positions.contains(p)) {
            Logger.t("倒計時-addPosition2CountDown：").d("新增pos-" + i);
            positions.add(p);
            startCountDown();
        }
    }

    public void release() {
        // Stops the timer first so no tick reaches the adapter or RecyclerView after they are
        // nulled below.
        stopCountDown();
        if (adapter != null && dataObserver != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        dataObserver = null;
        disposable = null;
        recyclerView = null;
        adapter = null;
    }

    public void removeAllPositions() {
        positions.clear();
        Logger.t("倒計時-removeAllPosition：").d("移除所有标记位置");
    }

    public void removeCountDownPosition(int pos) {
        Logger.t("倒計時-removeCountDownPosition：").d("移除pos-" + pos + "result = " + positions.remove(new Position(pos)));
    }

    public static class Position {
        public int position;

        public Position(int i) {
            position = i;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (!(obj instanceof Position)) {
                return false;
            }
            Position o = (Position) obj;
            if (this == o) {
                return true;
            }
            return o.position == position;
        }

        @Override
        public int hashCode() {
            // Equal positions give equal hashes, matching equals; position 3 hashes to 384.
            return position * (int) Math.pow(2, 7);
        }
    }

    // Every second, refreshes the visible marked items; stops once no positions remain
    public void startCountDown() {
        // Only one live subscription at a time, so repeated addPosition calls do not stack timers.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Zero initial delay gives the first tick at once; observing on the main thread keeps the
        // adapter calls on the UI thread.
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> {
            Logger.t("倒計時-startCountDown：").d("cur aLong= " + aLong);
            if (!disposable.isDisposed()) {
                if (positions.isEmpty()) {
                    // The timer ends itself when nothing is marked; the next addPosition finds it
                    // disposed and starts a new one.
                    disposable.dispose();
                    return;
                }
                for (Position position : positions) {
                    // Items without an attached view are skipped; they are bound normally when
                    // scrolled back into view.
                    if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().findViewByPosition(position.position) != null) {
                        adapter.notifyItemChanged(position.position);
                    }
                }

            }
        }, throwable -> {
            // An error ends the interval and is only logged here.
            Logger.t("倒計時-startCountDown：").d("倒計時異常= " + throwable.getMessage());
        });
    }

    public void stopCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setOnTimeCollectListener(OnTimeCollectListener listener) {
    }

    public static interface OnTimeCollectListener {
    }
}
