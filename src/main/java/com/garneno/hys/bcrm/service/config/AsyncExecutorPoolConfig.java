/*
 * Builds two independent Spring thread pools, "asyncExecutorPool" and "asyncInstitutionPool",
 * which @Async selects by name. Both read the same async.thread.pool.* properties and fall back to
 * defaults when a property is unset, but each has its own threads and queue.
 */
package com.garneno.hys.bcrm.service.config;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 线程池配置
 */
@Configuration
public class AsyncExecutorPoolConfig {
    /**
     * Threads kept even when idle; with the default of 10, the eleventh concurrent task waits in
     * the queue instead of starting a thread.
     */
    @Value("${async.thread.pool.core-pool-size:10}")
    private int corePoolSize;

    @Value("${async.thread.pool.max-pool-size:50}")
    private int maxPoolSize;

    /**
     * The pool grows past the core size toward the maximum only once this queue is full, so with
     * defaults the 2011th concurrent task is the first to get an extra thread.
     */
    @Value("${async.thread.pool.queue-capacity:2000}")
    private int queueCapacity;

    @Value("${async.thread.pool.keep-alive-seconds:60}")
    private int keepAliveSeconds;

    /**
     * Both pools use this same prefix.
     */
    @Value("${async.thread.pool.name-prefix:bcrm_async_executor_pool}")
    private String namePrefix;

    @Value("${async.thread.pool.await-termination-seconds:60}")
    private int awaitTerminationSeconds;

    /**
     * 异步Executor线程池
     * 示例：@Async("asyncExecutorPool")
     */
    @Bean("asyncExecutorPool")
    public ThreadPoolTaskExecutor asyncExecutorPool() {
        ThreadPoolTaskExecutor asyncExecutorPool = new ThreadPoolTaskExecutor();
        asyncExecutorPool.setCorePoolSize(corePoolSize);
        asyncExecutorPool.setMaxPoolSize(maxPoolSize);
        asyncExecutorPool.setQueueCapacity(queueCapacity);
        asyncExecutorPool.setKeepAliveSeconds(keepAliveSeconds);
        asyncExecutorPool.setThreadNamePrefix(namePrefix);
        // On shutdown, running and queued tasks may finish, waiting at most
        // awaitTerminationSeconds.
        asyncExecutorPool.setWaitForTasksToCompleteOnShutdown(true);
        asyncExecutorPool.setAwaitTerminationSeconds(awaitTerminationSeconds);
        // With the queue full and all max threads busy, the submitting thread runs the task
        // itself, so work is not dropped but the caller slows down.
        asyncExecutorPool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        asyncExecutorPool.initialize();
        return asyncExecutorPool;
    }


    /**
     * 异步机构线程池
     * 示例：@Async("asyncInstitutionPool")
     */
    @Bean("asyncInstitutionPool")
    public ThreadPoolTaskExecutor asyncInstitutionPool() {
        // Same settings as the pool above, but a separate executor.
        ThreadPoolTaskExecutor asyncInstitutionPool = new ThreadPoolTaskExecutor();
        asyncInstitutionPool.setCorePoolSize(corePoolSize);
        asyncInstitutionPool.setMaxPoolSize(maxPoolSize);
        asyncInstitutionPool.setQueueCapacity(queueCapacity);
        asyncInstitutionPool.setKeepAliveSeconds(keepAliveSeconds);
        asyncInstitutionPool.setThreadNamePrefix(namePrefix);
        asyncInstitutionPool.setWaitForTasksToCompleteOnShutdown(true);
        asyncInstitutionPool.setAwaitTerminationSeconds(awaitTerminationSeconds);
        asyncInstitutionPool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        asyncInstitutionPool.initialize();
        return asyncInstitutionPool;
    }

}
