/*
 * Client proxy for a synthetic SmallRyeManagedExecutor bean. Each overridden method checks bean
 * and forwards the call to the contextual executor the bean resolves. That covers task submission,
 * invokeAll and invokeAny, shutdown and termination, the CompletableFuture and CompletionStage
 * factories, and getters for the thread context plan, the async and queue limits, and the
 * injection point name. The executor is looked up on every call, so tasks always go to the
 * executor the context currently holds. While bean is still null, which is only during the
 * superclass constructor, calls use the inherited implementation.
 */
package io.smallrye.context;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.context.impl.ThreadContextProviderPlan;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy extends SmallRyeManagedExecutor implements ClientProxy {
    /**
     * Assigned after super() returns; until then the forwarding methods see null and use the
     * superclass code.
     */
    private final SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean bean;

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_ClientProxy(SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean bean) {
        // The superclass constructor needs these five arguments. The overridden methods below send
        // work to the delegate, so these values only matter during construction and to inherited
        // methods that are not overridden here.
        super(0, 0, null, null, null);
        this.bean = bean;
    }

    private SmallRyeManagedExecutor arc$delegate() {
        // Looked up on each call; a reference to the proxy never pins one executor instance.
        return (SmallRyeManagedExecutor) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwards to the contextual executor, so shutting down through any proxy stops the executor
     * shared by everyone who resolves the same bean in that context.
     */
    public void shutdown() {
        if (bean != null) {
            arc$delegate().shutdown();
        } else {
            super.shutdown();
        }
    }

    /**
     * The void methods use if/else instead of the conditional expression because there is no value
     * to return.
     */
    public void execute(Runnable command) {
        if (bean != null) {
            arc$delegate().execute(command);
        } else {
            super.execute(command);
        }
    }

    /**
     * Java picks between the two copy overloads by the argument's static type, so a
     * CompletableFuture argument goes to the second one, and the same overload is called on the
     * delegate.
     */
    public <T> CompletionStage<T> copy(CompletionStage<T> stage) {
        return bean != null ? arc$delegate().copy(stage) : super.copy(stage);
    }

    public <T> CompletableFuture<T> copy(CompletableFuture<T> stage) {
        return bean != null ? arc$delegate().copy(stage) : super.copy(stage);
    }

    public boolean isShutdown() {
        return bean != null ? arc$delegate().isShutdown() : super.isShutdown();
    }

    public Future<?> submit(Runnable task) {
        return bean != null ? arc$delegate().submit(task) : super.submit(task);
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return bean != null ? arc$delegate().submit(task, result) : super.submit(task, result);
    }

    public <T> Future<T> submit(Callable<T> task) {
        return bean != null ? arc$delegate().submit(task) : super.submit(task);
    }

    /**
     * InterruptedException, ExecutionException and TimeoutException from the delegate pass through
     * to the caller unchanged.
     */
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return bean != null ? arc$delegate().invokeAny(tasks) : super.invokeAny(tasks);
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return bean != null ? arc$delegate().invokeAny(tasks, timeout, unit) : super.invokeAny(tasks, timeout, unit);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        // The timeout and unit are forwarded as given, so the delegate applies the caller's
        // deadline.
        return bean != null ? arc$delegate().invokeAll(tasks, timeout, unit) : super.invokeAll(tasks, timeout, unit);
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return bean != null ? arc$delegate().invokeAll(tasks) : super.invokeAll(tasks);
    }

    public List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started; the proxy keeps no queue of its
        // own.
        return bean != null ? arc$delegate().shutdownNow() : super.shutdownNow();
    }

    public boolean isTerminated() {
        return bean != null ? arc$delegate().isTerminated() : super.isTerminated();
    }

    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return bean != null ? arc$delegate().awaitTermination(timeout, unit) : super.awaitTermination(timeout, unit);
    }

    public <U> CompletableFuture<U> completedFuture(U value) {
        // The future factories are forwarded, so the futures they return are created by the
        // contextual executor and use its settings.
        return bean != null ? arc$delegate().completedFuture(value) : super.completedFuture(value);
    }

    public <U> CompletionStage<U> completedStage(U value) {
        return bean != null ? arc$delegate().completedStage(value) : super.completedStage(value);
    }

    public <U> CompletableFuture<U> failedFuture(Throwable ex) {
        return bean != null ? arc$delegate().failedFuture(ex) : super.failedFuture(ex);
    }

    public <U> CompletionStage<U> failedStage(Throwable ex) {
        return bean != null ? arc$delegate().failedStage(ex) : super.failedStage(ex);
    }

    public CompletableFuture<Void> runAsync(Runnable runnable) {
        return bean != null ? arc$delegate().runAsync(runnable) : super.runAsync(runnable);
    }

    public <U> CompletableFuture<U> supplyAsync(Supplier<U> supplier) {
        return bean != null ? arc$delegate().supplyAsync(supplier) : super.supplyAsync(supplier);
    }

    public <U> CompletableFuture<U> newIncompleteFuture() {
        return bean != null ? arc$delegate().newIncompleteFuture() : super.newIncompleteFuture();
    }

    public ThreadContextProviderPlan getThreadContextProviderPlan() {
        // Returns the plan of the contextual executor, not any plan the proxy's own superclass
        // state holds.
        return bean != null ? arc$delegate().getThreadContextProviderPlan() : super.getThreadContextProviderPlan();
    }

    public int getMaxAsync() {
        // The limit getters report the delegate's values; the zeros given to super() are not
        // returned while bean is set.
        return bean != null ? arc$delegate().getMaxAsync() : super.getMaxAsync();
    }

    public int getMaxQueued() {
        return bean != null ? arc$delegate().getMaxQueued() : super.getMaxQueued();
    }

    public String getInjectionPointName() {
        return bean != null ? arc$delegate().getInjectionPointName() : super.getInjectionPointName();
    }

    public String toString() {
        // Forwarded, so printing the proxy shows the contextual executor.
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
