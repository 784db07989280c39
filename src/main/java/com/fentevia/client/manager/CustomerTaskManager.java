/*
 * Keeps the client's list of customer tasks, read from persistenceManager's customer task
 * property, and layers two kinds of unconfirmed local edits over it: end-date overrides keyed by
 * resource URI, and per-date completion toggles for boolean tasks. Reads go through filterForDate,
 * which applies those edits to clones and keeps only the tasks active on a date. Each read may
 * also start a background fetch for tasks ending up to 28 days before the earliest end date
 * fetched so far. Writes update the edit maps first, announce a CustomerTaskUpdatedEvent, then
 * send the request, and the response commits or discards the edit. Store changes are merged by
 * resource URI and pushed through customerTaskListSubject.
 */
package com.fentevia.client.manager;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.fentevia.client.global.VLog;
import com.fentevia.client.global.experiment.ExperimentClient;
import com.fentevia.client.goals.model.PaceType;
import com.fentevia.client.model.BookFollowupCallTask;
import com.fentevia.client.model.BookInitialCallTask;
import com.fentevia.client.model.CustomerTask;
import com.fentevia.client.model.DailyBooleanTask;
import com.fentevia.client.model.DailyBooleanTaskCompletion;
import com.fentevia.client.model.FrequencyCustomerTask;
import com.fentevia.client.model.GoalCreateTask;
import com.fentevia.client.model.LocalDateRange;
import com.fentevia.client.model.Page;
import com.fentevia.client.model.Result;
import com.fentevia.client.model.User;
import com.fentevia.client.model.event.CustomerTaskUpdatedEvent;
import com.fentevia.client.model.type.CustomerTaskType;
import com.fentevia.client.server.ApiResponseHandler;
import com.fentevia.client.server.CustomerTaskService;
import com.fentevia.client.server.GetCustomerTaskRequest;
import com.fentevia.client.server.PatchDailyBooleanTaskRequest;
import com.fentevia.client.server.PostDailyBooleanTaskCompletionRequest;
import com.fentevia.client.server.RequestData;
import com.fentevia.client.util.Callback;
import com.fentevia.client.util.DateUtil;
import com.fentevia.client.util.Throttle;

import j.e.b.a.f_2;
import j.e.b.a.i_2;
import j.e.b.a.m_2;
import j.e.b.d.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import l.c.a0.b;
import l.c.c0.g_2;
import l.c.j0.a;
import l.c.l_2;

import n.d0.e;
import n.d0.k_2;

import org.joda.time.LocalDate;

public class CustomerTaskManager extends BaseManager {
    private static final String LOG_TAG = "CustomerTaskManager";

    /**
     * Width of each background fetch window: ensureCustomerTasksFetchedForDate asks for tasks
     * ending no earlier than this many days before the earliest end date fetched so far, or before
     * today when nothing has been fetched.
     */
    private static final int NUM_DAYS_TO_REFRESH = 28;
    /**
     * Stored tasks of these types are dropped whenever addCustomerTasks merges a new batch, so
     * they survive only if the incoming batch itself contains them.
     */
    private static final CustomerTaskType[] SERVER_ONLY_CUSTOMER_TASKS = {
            CustomerTaskType.BOOK_CONSULTATION,
            CustomerTaskType.PROGRAM_UNIT_INSTANCE};

    /**
     * Orders and deduplicates by resource URI only: inside the TreeSets below, two tasks with
     * equal URIs count as the same element whatever their other fields.
     */
    private static final Comparator<CustomerTask> TASK_COMPARATOR = new Comparator<CustomerTask>() {
        @Override
        public int compare(CustomerTask lhs, CustomerTask rhs) {
            m_2.a(lhs.getResourceURI());
            m_2.a(rhs.getResourceURI());
            return lhs.getResourceURI().compareTo(rhs.getResourceURI());
        }
    };

    PersistenceManager persistenceManager;

    /**
     * Receives the full merged list after every addCustomerTasks and removeTask update; the
     * constructor seeds it with the stored list, and getCustomerTasksRx reads from it.
     */
    private a<Result<List<CustomerTask>>> customerTaskListSubject;

    private CustomerTaskService customerTaskService;
    /**
     * Lowest endDate passed to addCustomerTasks so far, null until the first call;
     * ensureCustomerTasksFetchedForDate compares dates against it to decide whether enough history
     * is loaded.
     */
    private LocalDate earliestRefreshedEndDate = null;
    /**
     * True while a GetCustomerTaskRequest started here is in flight, so this class runs at most
     * one such fetch at a time; each handler clears it on completion whatever the result.
     */
    private boolean refreshing;
    /**
     * Boolean completion toggles shown locally but not yet confirmed; an entry means the task's
     * completion on that date is shown flipped from the stored value.
     */
    private Set<LocalBooleanTaskCompletion> localCompletions = new HashSet<>();
    /**
     * End-date overrides by resource URI, applied to clones in filterForDate until they are
     * committed or discarded.
     */
    private Map<String, LocalDate> localEndDateModifications = new HashMap<>();
    private ExperimentClient experimentClient;

    public CustomerTaskManager(d eventBus, PersistenceManager persistenceManager,
                               CustomerTaskService customerTaskService,
                               ExperimentClient experimentClient) {
        super(eventBus);
        this.persistenceManager = persistenceManager;
        this.customerTaskService = customerTaskService;
        this.experimentClient = experimentClient;

        // Seeds the subject with whatever is stored at construction, or an empty list if nothing
        // is.
        List<CustomerTask> customerTasks = getCustomerTasks();
        customerTaskListSubject = a.c(Result.Companion.success(customerTasks));
    }

    /**
     * Loads older tasks until earliestRefreshedEndDate falls before date. When nothing has been
     * fetched, or the fetched range starts on or after date, it requests tasks ending up to 28
     * days before that start (or before today) and calls itself again once a page arrives, to
     * recheck. Example: date is 40 days back and nothing has been fetched. The first request
     * starts 28 days back. If that batch moves earliestRefreshedEndDate to 28 days back, the
     * recheck still finds it not before date and requests from 56 days back.
     */
    private void ensureCustomerTasksFetchedForDate(final LocalDate date) {
        if (refreshing) {
            //We are already refreshing no need to let multiple requests for the same thing go out
            return;
        }
        //If our earliest refreshed end date is before the selected date, force a refresh for the selected date
        if (earliestRefreshedEndDate != null && earliestRefreshedEndDate.isBefore(date)) {
            // Once the fetched range already covers date, further fetches are throttled. They go
            // through forceRefreshCustomerTasksForDate, which here requests from date itself,
            // because earliestRefreshedEndDate is not after it.
            if (Throttle.REFRESH_CUSTOMER_TASKS_HISTORICAL.shouldRun()) {
                forceRefreshCustomerTasksForDate(date, null);
            }
            // Returns whether or not the throttle let the refresh run, so the windowed fetch below
            // is skipped.
            return;
        }

        // Records this fetch with the same throttle that gates the forced refresh above.
        Throttle.REFRESH_CUSTOMER_TASKS_HISTORICAL.didRun();

        LocalDate earliestEndDate = earliestRefreshedEndDate != null ? earliestRefreshedEndDate : DateUtil.getLocalDateNow();
        earliestEndDate = earliestEndDate.minusDays(NUM_DAYS_TO_REFRESH);
        refreshing = true;
        new GetCustomerTaskRequest(this).withEarliestEndDate(earliestEndDate).withHandler(new ApiResponseHandler<Page<CustomerTask>>() {
            @Override
            public void onRequestComplete(RequestData requestData, Page<CustomerTask> taskPage) {
                // Cleared before the recheck; otherwise the recursive call would stop at the
                // refreshing guard.
                refreshing = false;
                // A null page ends the loop, so a failed fetch is not retried here; a later read
                // starts over.
                if (taskPage != null) {
                    ensureCustomerTasksFetchedForDate(date);
                }
            }
        }).executeAsync();
    }

    /**
     * Returns the tasks that apply on date after local edits. A task qualifies when it starts on
     * or before date and either has no end date or ends on or after date. A single-time frequency
     * task with an end date, or a GoalCreateTask with an end date, must also end exactly on date.
     * So a single-time task running from day 1 to day 5 is listed only on day 5. Every task needs
     * a non-null start date.
     */
    private List<CustomerTask> filterForDate(List<CustomerTask> customerTasks, LocalDate date) {
        List<CustomerTask> customerTaskList = new ArrayList<>(customerTasks.size());
        for (CustomerTask task : customerTasks) {
            // Local edits are applied to clones, so reads leave the stored tasks as they are.
            task = getCustomerTaskWithLocalModifications(task);
            if (task.getType() == CustomerTaskType.BOOLEAN) {
                task = getDailyBooleanTaskWithLocalModifications((DailyBooleanTask) task, date);
            }
            // These checks see the end date after any local override, so a task ended locally
            // drops off later dates before the server confirms it.
            final boolean isStartDateAfterCurrentDate = task.getStartDate().isAfter(date);
            final boolean hasEndDate = task.getEndDate() != null;
            final boolean isEndDateBeforeCurrentDate = hasEndDate && task.getEndDate().isBefore(date);

            if (!isStartDateAfterCurrentDate && !isEndDateBeforeCurrentDate) {
                if (task instanceof FrequencyCustomerTask) {
                    if (((FrequencyCustomerTask) task).getRepetitionPeriod() == PaceType.SINGLE_TIME && task.getEndDate() != null) {
                        if (task.getEndDate().equals(date)) {
                            customerTaskList.add(task);
                        }
                    } else {
                        customerTaskList.add(task);
                    }
                } else if (task instanceof GoalCreateTask) { // Goal task is accepted if it has no end date or ends on the selected date
                    if (task.getEndDate() == null || task.getEndDate().equals(date)) {
                        customerTaskList.add(task);
                    }
                } else {
                    customerTaskList.add(task);
                }
            }
        }
        return customerTaskList;
    }

    /**
     * Returns a clone carrying the overridden end date when an override exists for the task's URI;
     * otherwise it returns the same instance.
     */
    private CustomerTask getCustomerTaskWithLocalModifications(CustomerTask task) {
        String resourceUri = task.getResourceURI();

        if (this.localEndDateModifications.containsKey(resourceUri)) {
            task = (CustomerTask) task.clone();
            LocalDate endDate = this.localEndDateModifications.get(resourceUri);
            task.setEndDate(endDate);
        }
        return task;
    }

    /**
     * Reads from persistence on every call and never returns null; when nothing is stored, callers
     * get an immutable empty list.
     */
    private List<CustomerTask> getCustomerTasks() {
        List<CustomerTask> tasks = persistenceManager.getCustomerTaskProperty().load();
        if (tasks == null) {
            tasks = Collections.emptyList();
        }
        return tasks;
    }

    /**
     * getOrElse supplies an empty list in place of a result without a value, so downstream
     * filtering always receives a list.
     */
    private l_2<List<CustomerTask>> getCustomerTasksRx() {
        return customerTaskListSubject.map(taskListResult -> taskListResult.getOrElse(Collections.emptyList()));
    }

    /**
     * Returns a clone with completion on date flipped when a pending toggle exists for this task
     * URI and date; the flip is relative to whatever the stored task currently holds.
     */
    private DailyBooleanTask getDailyBooleanTaskWithLocalModifications(DailyBooleanTask task, LocalDate date) {
        LocalBooleanTaskCompletion taskCompletion = new LocalBooleanTaskCompletion(task, date);
        if (this.localCompletions.contains(taskCompletion)) {
            task = (DailyBooleanTask) task.clone();
            task.toggleCompletionOnDate(date);
        }
        return task;
    }

    /**
     * Builds the subscription hook used by getCustomerTasksForDateRx, so that every new subscriber
     * starts a history check for date; the argument is ignored.
     */
    private g_2<b> refreshCustomerTasksForDate(LocalDate date) {
        return new g_2<b>() {
            @Override
            public void accept(b disposable) {
                ensureCustomerTasksFetchedForDate(date);
            }
        };
    }

    /**
     * Merges a fetched batch into the stored list and lowers earliestRefreshedEndDate to endDate
     * when endDate is earlier. For a null list the store update is skipped, but the date update
     * and the event still happen.
     */
    public void addCustomerTasks(List<CustomerTask> customerTasks, LocalDate endDate) {
        if (customerTasks != null) {
            persistenceManager.getCustomerTaskProperty().updateAtomic(new f_2<List<CustomerTask>, List<CustomerTask>>() {
                @Override
                public List<CustomerTask> apply(List<CustomerTask> taskList) {
                    // Incoming tasks are added first. TreeSet.addAll ignores any later element
                    // whose URI compares equal, so an incoming task replaces a stored one with the
                    // same URI.
                    Set<CustomerTask> orderedTasks = new TreeSet<>(TASK_COMPARATOR);
                    orderedTasks.addAll(customerTasks);

                    if (taskList != null) {
                        // keep stored tasks except the server-only types
                        orderedTasks.addAll(k_2.c(taskList,
                                customerTask -> !e.a(SERVER_ONLY_CUSTOMER_TASKS, customerTask.getType())));
                    }
                    // Sorted by resource URI, because the TreeSet iterates in comparator order.
                    ArrayList<CustomerTask> taskList1 = new ArrayList<>(orderedTasks);
                    // Published from inside the update function, so subscribers see the list
                    // before this function returns it.
                    customerTaskListSubject.onNext(Result.Companion.success(taskList1));
                    return taskList1;
                }
            });
        }

        // endDate can only lower the stored date; a null earliestRefreshedEndDate takes any value.
        if (earliestRefreshedEndDate == null || earliestRefreshedEndDate.isAfter(endDate)) {
            earliestRefreshedEndDate = endDate;
        }
        // The range is open-ended from endDate, since tasks from that date on may have changed.
        eventBus.a(new CustomerTaskUpdatedEvent(new LocalDateRange(endDate, null)));
    }


    /**
     * Copies a pending end-date override onto the stored task with the same URI, changing that
     * object in place, then drops the override. If no stored task matches, only a warning is
     * logged and the override stays pending.
     */
    public void commitLocalModifications(CustomerTask task) {
        String taskResourceUri = task.getResourceURI();
        List<CustomerTask> customerTasks = getCustomerTasks();
        CustomerTask actualTask = null;

        for (CustomerTask customerTask : customerTasks) {
            if (customerTask.getResourceURI().equals(taskResourceUri)) {
                actualTask = customerTask;
                break;
            }
        }
        if (actualTask == null) {
            VLog.warning(LOG_TAG, "Attempted to commit local modification to non-existent task: " + task.getResourceURI());
            return;
        }

        if (this.localEndDateModifications.containsKey(taskResourceUri)) {
            LocalDate localEndDate = this.localEndDateModifications.get(taskResourceUri);
            actualTask.setEndDate(localEndDate);
            this.localEndDateModifications.remove(taskResourceUri);
        }
    }

    /**
     * Boolean-task counterpart of commitLocalModifications. When a pending toggle exists for the
     * stored task and date, it flips the stored task's completion in place and drops the toggle.
     * Without a matching stored task, the toggle stays pending.
     */
    public void commitLocalModificationsForDate(CustomerTask task, LocalDate date) {
        if (task.getType() != CustomerTaskType.BOOLEAN) {
            //We only support local modification for Boolean task for now
            return;
        }
        String resourceUri = task.getResourceURI();
        List<CustomerTask> customerTasks = getCustomerTasks();
        DailyBooleanTask actualTask = null;

        for (CustomerTask customerTask : customerTasks) {
            if (customerTask.getType() != CustomerTaskType.BOOLEAN) {
                continue;
            }

            if (customerTask.getResourceURI().equals(resourceUri)) {
                actualTask = (DailyBooleanTask) customerTask;
                break;
            }
        }

        if (actualTask == null) {
            VLog.warning(LOG_TAG, "Attempted to commit local modification to non-existent task: " + task.getResourceURI());
            return;
        }

        LocalBooleanTaskCompletion local = new LocalBooleanTaskCompletion(actualTask, date);
        // Flipping the stored value and removing the pending entry must happen together: flipping
        // alone would let filterForDate flip it back, and removing alone would hide the
        // completion.
        if (localCompletions.contains(local)) {
            actualTask.toggleCompletionOnDate(date);
            localCompletions.remove(local);

        }
    }

    /**
     * Marks each boolean task listed for today whose video URL equals url and that is not yet
     * completed, by toggling it for today; this also sends the completion to the server.
     */
    @SuppressLint("CheckResult")
    public void completeVideoTask(Uri url) {
        final LocalDate now = DateUtil.getLocalDateNow();
        getCustomerTasksForDateRx(now)
                .take(2) // Handle at most the first two emitted task lists
                .subscribe(tasks -> {
                    for (CustomerTask task : tasks) {
                        if (task.getType() == CustomerTaskType.BOOLEAN) {
                            DailyBooleanTask booleanTask = (DailyBooleanTask) task;
                            if (url.equals(booleanTask.getVideoURL()) && !booleanTask.hasBeenCompleted()) {
                                toggleBooleanTaskOnDate(booleanTask, now);
                            }
                        }
                    }
                }, e -> VLog.e(LOG_TAG, "Error on Completing Video Action", e));
    }

    /**
     * Removes the task from the store and records date as its end date at call time, so views
     * update before the server answers. If the returned result fails, the override is dropped and
     * the task is added back with today as endDate; that changes earliestRefreshedEndDate only if
     * it was unset or later than today. On success the override stays pending.
     */
    public l_2<Result<Boolean>> deleteBooleanTask(DailyBooleanTask task, final LocalDate date) {
        removeTask(task);
        setTaskEndDates(Collections.singletonList(task), date);
        return customerTaskService.deleteBooleanTask(task, date).doOnNext(new g_2<Result<Boolean>>() {
            @Override
            public void accept(Result<Boolean> result) {
                if (result.isFail()) {
                    discardLocalModifications(task);
                    addCustomerTasks(Collections.singletonList(task), LocalDate.now());
                }
            }
        });
    }

    /**
     * Records an end-date override keyed by the URI of the task that taskForDeletion returns, then
     * sends it as a high-priority patch. The callback gets true only when the request succeeds
     * with a non-null page.
     */
    @Deprecated
    public void deleteBooleanTaskDeprecated(DailyBooleanTask task, final LocalDate date, final Callback<Boolean> callback) {
        List<CustomerTask> filtered = Collections.singletonList(task.taskForDeletion(date));
        setTaskEndDates(filtered, date);
        ApiResponseHandler<Page<CustomerTask>> handler = new ApiResponseHandler<Page<CustomerTask>>() {
            @Override
            public void onRequestComplete(RequestData requestData, Page<CustomerTask> tasksPage) {
                if (requestData.isSuccessful() && tasksPage != null) {
                    callback.call(true);
                } else {
                    callback.call(false);
                }
            }
        };
        new PatchDailyBooleanTaskRequest(filtered).withHandler(handler).withHighPriority(true).executeAsync();
    }

    /**
     * Drops a pending end-date override, if there is one, and announces a change from that
     * override's date onward so views redraw without it; a task without an override causes no
     * event.
     */
    public void discardLocalModifications(CustomerTask task) {
        String taskResourceUri = task.getResourceURI();
        if (this.localEndDateModifications.containsKey(taskResourceUri)) {
            LocalDate earliestDate = this.localEndDateModifications.get(taskResourceUri);
            this.localEndDateModifications.remove(taskResourceUri);
            this.eventBus.a(new CustomerTaskUpdatedEvent(new LocalDateRange(earliestDate, null)));
        }
    }

    /**
     * Drops a pending toggle for task on date and announces a one-day change. Non-boolean tasks,
     * and dates without a toggle, are ignored.
     */
    public void discardLocalModificationsForDate(CustomerTask task, LocalDate date) {
        if (task.getType() != CustomerTaskType.BOOLEAN) {
            //We only support local modification for Boolean task for now
            return;
        }

        LocalBooleanTaskCompletion local = new LocalBooleanTaskCompletion((DailyBooleanTask) task, date);
        if (localCompletions.contains(local)) {
            localCompletions.remove(local);
            eventBus.a(new CustomerTaskUpdatedEvent(new LocalDateRange(date, date)));
        }
    }

    /**
     * Requests tasks ending on or after date unless a fetch is already running. When
     * earliestRefreshedEndDate is after date, it hands off to ensureCustomerTasksFetchedForDate
     * and calls back at once without waiting. Otherwise the callback runs when the request
     * completes, whatever the result. A null callback is allowed in every branch.
     */
    public void forceRefreshCustomerTasksForDate(LocalDate date, final Callback<Void> callback) {
        if (refreshing) {
            // A fetch already in flight counts as done for the caller, who is called back
            // immediately.
            if (callback != null) {
                callback.call(null);
            }
            return;
        }

        if (earliestRefreshedEndDate != null && earliestRefreshedEndDate.isAfter(date)) {
            ensureCustomerTasksFetchedForDate(date);
            if (callback != null) {
                callback.call(null);
            }
        } else {
            Throttle.REFRESH_CUSTOMER_TASKS_HISTORICAL.didRun();
            refreshing = true;
            new GetCustomerTaskRequest(this).withEarliestEndDate(date).withHandler(new ApiResponseHandler<Page<CustomerTask>>() {
                @Override
                public void onRequestComplete(RequestData requestData, Page<CustomerTask> taskPage) {
                    refreshing = false;
                    if (callback != null) {
                        callback.call(null);
                    }
                }
            }).executeAsync();
        }
    }

    /**
     * Returns the first stored follow-up call task whose creator URI equals user's resource URI,
     * or null when user is null or nothing matches. Each task with a null creator URI that is
     * scanned before a match is logged as an error.
     */
    public BookFollowupCallTask getBookFollowupCallTask(User user) {
        if (user == null) {
            VLog.error(LOG_TAG, " Attempting to get a followup consultation without a coach");
            return null;
        }

        List<CustomerTask> customerTasks = getCustomerTasks();
        for (CustomerTask task : customerTasks) {
            if (task instanceof BookFollowupCallTask &&
                    task.getCreatorResourceURI() != null &&
                    task.getCreatorResourceURI().equals(user.getResourceURI())) {
                return (BookFollowupCallTask) task;
            }
            if (task.getCreatorResourceURI() == null) {
                VLog.error(LOG_TAG, "Task in client with null creator resource URI");
            }
        }
        return null;
    }

    /**
     * Filters the stored list by type, reading persistence on each call and applying no local
     * edits.
     */
    public List<BookFollowupCallTask> getBookFollowupCallTasks() {
        List<CustomerTask> customerTasks = getCustomerTasks();
        List<BookFollowupCallTask> result = new ArrayList<>();

        for (CustomerTask task : customerTasks) {
            if (task instanceof BookFollowupCallTask) {
                result.add((BookFollowupCallTask) task);
            }
        }

        return result;
    }

    public List<BookInitialCallTask> getBookInitialCallTasks() {
        List<CustomerTask> customerTasks = getCustomerTasks();
        List<BookInitialCallTask> result = new ArrayList<>();

        for (CustomerTask task : customerTasks) {
            if (task instanceof BookInitialCallTask) {
                result.add((BookInitialCallTask) task);
            }
        }

        return result;
    }

    /**
     * Returns the tasks for date from what is stored right now. A fetch started here finishes
     * later, so the result can miss tasks that arrive from it.
     */
    public List<CustomerTask> getCustomerTasksForDate(LocalDate date) {
        ensureCustomerTasksFetchedForDate(date);
        List<CustomerTask> customerTasks = getCustomerTasks();
        return filterForDate(customerTasks, date);
    }

    /**
     * Emits the filtered list for date each time customerTaskListSubject receives a new list, and
     * each subscription first checks history for date. Local edits are applied as each list is
     * emitted, so a toggle on its own causes no new emission.
     */
    public l_2<List<CustomerTask>> getCustomerTasksForDateRx(final LocalDate date) {
        return getCustomerTasksRx()
                .doOnSubscribe(refreshCustomerTasksForDate(date))
                .map(customerTasks -> filterForDate(customerTasks, date));
    }


    boolean hasLocalEndDateModification(CustomerTask task) {
        return localEndDateModifications.containsKey(task.getResourceURI());
    }

    /**
     * Removes any stored task whose resource URI equals task's, because the TreeSet matches by
     * comparator rather than by identity, then publishes the result. A missing stored list becomes
     * an empty one.
     */
    public void removeTask(final CustomerTask task) {
        persistenceManager.getCustomerTaskProperty().updateAtomic(new f_2<List<CustomerTask>, List<CustomerTask>>() {
            @Override
            public List<CustomerTask> apply(List<CustomerTask> taskList) {
                Set<CustomerTask> orderedTasks = new TreeSet<>(TASK_COMPARATOR);

                if (taskList != null) {
                    orderedTasks.addAll(taskList);
                    orderedTasks.remove(task);
                }

                ArrayList<CustomerTask> newList = new ArrayList<>(orderedTasks);
                customerTaskListSubject.onNext(Result.Companion.success(newList));
                return newList;
            }
        });
    }

    /**
     * Records date as the pending end date of each given task, with a later call replacing an
     * earlier one for the same URI, and announces a change from date onward. Nothing is sent to
     * the server here.
     */
    public void setTaskEndDates(List<? extends CustomerTask> customerTasks, LocalDate date) {
        for (CustomerTask task : customerTasks) {
            localEndDateModifications.put(task.getResourceURI(), date);
        }
        eventBus.a(new CustomerTaskUpdatedEvent(new LocalDateRange(date, null)));
    }

    /**
     * Flips the pending toggle for task on date, so two quick calls cancel each other locally,
     * then announces the one-day change and posts the new completion state. The requested state is
     * computed from the task object passed in, not from the locally flipped view.
     */
    public void toggleBooleanTaskOnDate(final DailyBooleanTask task, final LocalDate date) {
        LocalBooleanTaskCompletion local = new LocalBooleanTaskCompletion(task, date);
        if (localCompletions.contains(local)) {
            localCompletions.remove(local);
        } else {
            localCompletions.add(local);
        }
        eventBus.a(new CustomerTaskUpdatedEvent(new LocalDateRange(date, date)));
        ApiResponseHandler<DailyBooleanTaskCompletion> handler = new ApiResponseHandler<DailyBooleanTaskCompletion>() {
            @Override
            public void onRequestComplete(RequestData requestData, DailyBooleanTaskCompletion dailyBooleanTaskCompletion) {
                // A returned completion folds the toggle into the stored task; a null one discards
                // it and redraws that day.
                if (dailyBooleanTaskCompletion != null) {
                    commitLocalModificationsForDate(task, date);
                } else {
                    discardLocalModificationsForDate(task, date);
                }
            }
        };
        DailyBooleanTaskCompletion completion = DailyBooleanTaskCompletion.createForServer(task, date, !task.isCompleteOn(date));
        new PostDailyBooleanTaskCompletionRequest(completion).withHandler(handler).executeAsync();
    }

    /**
     * Each task is handled on its own, so one event is posted for each task that had an override.
     */
    public void discardLocalModifications(List<? extends CustomerTask> customerTasks) {
        for (CustomerTask customerTask : customerTasks) {
            discardLocalModifications(customerTask);
        }
    }

    /**
     * Tasks with a stored match are committed one by one; the others keep their override.
     */
    public void commitLocalModifications(List<? extends CustomerTask> customerTasks) {
        for (CustomerTask customerTask : customerTasks) {
            commitLocalModifications(customerTask);
        }
    }

    /**
     * Key for a pending completion toggle. Two keys are equal when their tasks share a resource
     * URI and their dates match, so a clone and the stored task find the same entry in
     * localCompletions.
     */
    private static class LocalBooleanTaskCompletion {
        public LocalDate date;
        public DailyBooleanTask task;

        public LocalBooleanTaskCompletion(DailyBooleanTask task, LocalDate date) {
            this.date = date;
            this.task = task;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || LocalBooleanTaskCompletion.class != obj.getClass()) {
                return false;
            }
            LocalBooleanTaskCompletion other = (LocalBooleanTaskCompletion) obj;
            return i_2.a(this.task.getResourceURI(), other.task.getResourceURI())
                    && i_2.a(this.date, other.date);
        }

        @Override
        public int hashCode() {
            return i_2.a(new Object[]{});
        }
    }
}
