// Part of the stand-ins (stubs/): registers the beans of the in-house framework's stand-ins (com.elitescloud.*,
// com.el.coordinator.*) and the beans the served libraries need at run time but the project never declares
// (JPAQueryFactory, SensitiveWordBs, dynamic-tp's ApplicationContextHolder, TextEncryptor, the xxl-job executor, the
// framework task executor "cloudt_taskExecutor").
package com.dortera.stubs;

import com.dortera.stubs.framework.ExcelHandlerRegistry;
import com.dortera.stubs.framework.ExcelTransferController;
import com.dortera.stubs.framework.BusinessExceptionAdvice;
import com.dortera.stubs.framework.InProcessBroker;
import com.dortera.stubs.framework.InProcessSysNumberRuleRpcService;
import com.dortera.stubs.framework.DelayTaskSendController;
import com.dortera.stubs.framework.MessagePublishController;
import com.dortera.stubs.framework.InProcessEmployeeRpcService;
import com.dortera.stubs.framework.InProcessSysAreaRpcService;
import com.dortera.stubs.framework.InProcessSysMsgTemplateSendRpcService;
import com.dortera.stubs.framework.InProcessSysNoticeRpcService;
import com.dortera.stubs.framework.InProcessSysUserPermissionRpcService;
import com.dortera.stubs.framework.InProcessUserRpcService;
import com.dortera.stubs.framework.SysCodeFiller;
import com.elitescloud.boot.SpringContextHolder;
import com.elitescloud.boot.core.yst.common.SysSettingCacheService;
import com.elitescloud.boot.excel.common.DataExport;
import com.elitescloud.boot.excel.common.DataImport;
import com.elitescloud.boot.mq.MessageQueueListener;
import com.elitescloud.boot.mq.MessageQueueTemplate;
import com.elitescloud.boot.provider.TenantClientProvider;
import com.elitescloud.boot.provider.TenantDataIsolateProvider;
import com.elitescloud.boot.redis.util.RedisUtils;
import com.elitescloud.boot.task.delay.common.DelayTaskHandler;
import com.elitescloud.boot.task.delay.common.DelayTaskSender;
import com.elitescloud.boot.wrapper.RedisWrapper;
import com.elitescloud.cloudt.common.annotation.SysCodeProc;
import com.elitescloud.cloudt.system.provider.SysNoticeRpcService;
import com.elitescloud.cloudt.system.provider.SysNumberRuleRpcService;
import com.elitescloud.cloudt.system.provider.SysUserPermissionRpcService;
import com.elitescloud.cloudt.system.provider.extend.SysAreaRpcService;
import com.elitescloud.cloudt.system.provider.org.EmployeeRpcService;
import com.elitescloud.cloudt.system.provider.org.UserRpcService;
import com.elitescloud.cloudt.system.service.SysMsgTemplateSendRpcService;
import com.elitescloud.cloudt.system.service.SysSettingService;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.houbb.sensitive.word.bs.SensitiveWordBs;
import com.querydsl.jpa.impl.JPAQueryFactory;
import com.xxl.job.core.executor.impl.XxlJobSpringExecutor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.aop.Advisor;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.aop.support.annotation.AnnotationMatchingPointcut;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Role;
import org.springframework.core.env.Environment;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.orm.jpa.SharedEntityManagerCreator;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.security.crypto.encrypt.Encryptors;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.util.ClassUtils;

import javax.persistence.EntityManagerFactory;
import java.io.File;

@Slf4j
@Configuration(proxyBeanMethods = false)
@AutoConfigureAfter({HibernateJpaAutoConfiguration.class, RedisAutoConfiguration.class, JacksonAutoConfiguration.class})
public class FrameworkAutoConfiguration {

    private static final String DTP_CONTEXT_HOLDER = "com.dtp.common.ApplicationContextHolder";

    // ---- context, persistence -------------------------------------------------------------------------------

    @Bean
    @ConditionalOnMissingBean
    public SpringContextHolder springContextHolder() {
        return new SpringContextHolder();
    }

    /**
     * dynamic-tp's ApplicationContextHolder (the project calls its static getBean) only works as a bean; the
     * project declares none, so it is registered here when the class is present.
     */
    @Bean
    public static BeanDefinitionRegistryPostProcessor dtpApplicationContextHolderRegistrar() {
        return new BeanDefinitionRegistryPostProcessor() {
            @Override
            public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) throws BeansException {
                ClassLoader loader = FrameworkAutoConfiguration.class.getClassLoader();
                // Registration is skipped when dynamic-tp is not on the classpath or a bean
                // definition named dtpApplicationContextHolder already exists, so one registered
                // earlier is kept.
                if (ClassUtils.isPresent(DTP_CONTEXT_HOLDER, loader) && !registry.containsBeanDefinition("dtpApplicationContextHolder")) {
                    registry.registerBeanDefinition("dtpApplicationContextHolder",
                            new RootBeanDefinition(ClassUtils.resolveClassName(DTP_CONTEXT_HOLDER, loader)));
                }
            }

            @Override
            public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
                // nothing to change
            }
        };
    }

    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnBean(EntityManagerFactory.class)
    public JPAQueryFactory jpaQueryFactory(EntityManagerFactory entityManagerFactory) {
        // SharedEntityManagerCreator returns a proxy that sends each call to the EntityManager of
        // the current transaction or thread, so this one factory can be shared by all threads.
        return new JPAQueryFactory(SharedEntityManagerCreator.createSharedEntityManager(entityManagerFactory));
    }

    // ---- UDC, tenants, settings ------------------------------------------------------------------------------

    @Bean
    @ConditionalOnMissingBean
    public com.elitescloud.boot.core.base.UdcProvider bootUdcProvider() {
        return new com.elitescloud.boot.core.base.UdcProvider();
    }

    @Bean
    @ConditionalOnMissingBean
    public com.elitescloud.cloudt.core.udc.UdcProvider cloudtUdcProvider() {
        return new com.elitescloud.cloudt.core.udc.UdcProvider();
    }

    /**
     * Fills the `<field>Name` siblings of @SysCode fields in the results of @SysCodeProc methods.
     */
    @Bean
    @Role(BeanDefinition.ROLE_INFRASTRUCTURE)
    public static Advisor sysCodeProcAdvisor() {
        // With checkInherited true, @SysCodeProc on a superclass or interface method also matches;
        // the null class-annotation type lets methods of any class qualify.
        return new DefaultPointcutAdvisor(new AnnotationMatchingPointcut(null, SysCodeProc.class, true), new SysCodeFiller());
    }

    @Bean
    @ConditionalOnMissingBean
    public TenantClientProvider tenantClientProvider() {
        return new TenantClientProvider();
    }

    @Bean
    @ConditionalOnMissingBean
    public TenantDataIsolateProvider tenantDataIsolateProvider() {
        return new TenantDataIsolateProvider();
    }

    @Bean
    @ConditionalOnMissingBean
    public SysSettingService sysSettingService() {
        return new SysSettingService();
    }

    @Bean
    @ConditionalOnMissingBean
    public SysSettingCacheService sysSettingCacheService(SysSettingService sysSettingService) {
        return new SysSettingCacheService(sysSettingService);
    }

    // ---- system services (in process, on the seed data) -------------------------------------------------------

    @Bean
    @ConditionalOnMissingBean
    public EmployeeRpcService employeeRpcService() {
        return new InProcessEmployeeRpcService();
    }

    @Bean
    @ConditionalOnMissingBean
    public UserRpcService userRpcService() {
        return new InProcessUserRpcService();
    }

    @Bean
    @ConditionalOnMissingBean
    public SysNumberRuleRpcService sysNumberRuleRpcService() {
        return new InProcessSysNumberRuleRpcService();
    }

    @Bean
    @ConditionalOnMissingBean
    public SysAreaRpcService sysAreaRpcService() {
        return new InProcessSysAreaRpcService();
    }

    @Bean
    @ConditionalOnMissingBean
    public SysNoticeRpcService sysNoticeRpcService() {
        return new InProcessSysNoticeRpcService();
    }

    @Bean
    @ConditionalOnMissingBean
    public SysMsgTemplateSendRpcService sysMsgTemplateSendRpcService() {
        return new InProcessSysMsgTemplateSendRpcService();
    }

    /**
     * Encrypts the outside user ids the project sends to authByOuterKey (settings stubs.text-encryptor.*); primary
     * over Spring Cloud's failsafe one, which cannot encrypt.
     */
    @Bean
    @Primary
    public TextEncryptor frameworkTextEncryptor(Environment env) {
        return Encryptors.text(env.getProperty("stubs.text-encryptor.password", "yst-suplan"),
                env.getProperty("stubs.text-encryptor.salt", "5c0744940b5c369b"));
    }

    @Bean
    @ConditionalOnMissingBean
    public SysUserPermissionRpcService sysUserPermissionRpcService(TextEncryptor textEncryptor) {
        return new InProcessSysUserPermissionRpcService(textEncryptor);
    }

    @Bean
    @ConditionalOnMissingBean
    public SensitiveWordBs sensitiveWordBs() {
        return SensitiveWordBs.newInstance().init();
    }

    // ---- Redis ------------------------------------------------------------------------------------------------

    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnBean(StringRedisTemplate.class)
    public RedisUtils redisUtils(StringRedisTemplate stringRedisTemplate) {
        return new RedisUtils(stringRedisTemplate);
    }

    @Bean
    @ConditionalOnMissingBean
    public RedisWrapper redisWrapper() {
        return new RedisWrapper();
    }

    // ---- queue, delay tasks ------------------------------------------------------------------------------------

    @Bean
    @ConditionalOnMissingBean
    public InProcessBroker inProcessBroker(ObjectProvider<MessageQueueListener<?>> listeners, Environment env) {
        return new InProcessBroker(listeners, env.getProperty("stubs.mq.threads", Integer.class, 4));
    }

    @Bean
    @ConditionalOnMissingBean
    public MessageQueueTemplate messageQueueTemplate(InProcessBroker broker) {
        return new MessageQueueTemplate(broker);
    }

    @Bean
    @ConditionalOnMissingBean
    public DelayTaskSender delayTaskSender(ObjectProvider<DelayTaskHandler<?>> handlers) {
        return new DelayTaskSender(handlers);
    }

    // ---- import / export host ----------------------------------------------------------------------------------

    @Bean
    @ConditionalOnMissingBean
    public ExcelHandlerRegistry excelHandlerRegistry(ObjectProvider<DataImport<?>> importers, ObjectProvider<DataExport<?, ?>> exporters) {
        return new ExcelHandlerRegistry(importers, exporters);
    }

    @Bean
    @ConditionalOnMissingBean
    public ExcelTransferController excelTransferController(ExcelHandlerRegistry registry, ObjectMapper objectMapper) {
        return new ExcelTransferController(registry, objectMapper);
    }

    @Bean
    @ConditionalOnMissingBean
    public BusinessExceptionAdvice businessExceptionAdvice() {
        return new BusinessExceptionAdvice();
    }

    @Bean
    @ConditionalOnMissingBean
    public MessagePublishController messagePublishController(InProcessBroker broker) {
        return new MessagePublishController(broker);
    }

    @Bean
    @ConditionalOnMissingBean
    public DelayTaskSendController delayTaskSendController(DelayTaskSender sender) {
        return new DelayTaskSendController(sender);
    }

    // ---- task executor -----------------------------------------------------------------------------------------

    /**
     * The framework's shared task executor, injected by name ("cloudt_taskExecutor"); primary, so the services that
     * inject a TaskExecutor by type get this one too (Boot's own applicationTaskExecutor backs off when it is present).
     */
    @Bean(name = "cloudt_taskExecutor")
    @Primary
    public ThreadPoolTaskExecutor cloudtTaskExecutor(Environment env) {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // Core and max sizes come from the same property, so the pool has a fixed size, 8 threads
        // by default; with ThreadPoolTaskExecutor's default unbounded queue, further tasks wait in
        // the queue instead of adding threads.
        executor.setCorePoolSize(env.getProperty("stubs.task-executor.threads", Integer.class, 8));
        executor.setMaxPoolSize(env.getProperty("stubs.task-executor.threads", Integer.class, 8));
        executor.setThreadNamePrefix("cloudt-task-");
        return executor;
    }

    // ---- xxl-job -----------------------------------------------------------------------------------------------

    /**
     * The xxl-job executor: registers the @XxlJob handlers and starts its embedded server (POST /run on
     * xxl.job.executor.port). No admin address by default, so it registers nowhere. Off with xxl.job.enabled=false.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnProperty(name = "xxl.job.enabled", havingValue = "true", matchIfMissing = true)
    public XxlJobSpringExecutor xxlJobExecutor(Environment env) {
        XxlJobSpringExecutor executor = new XxlJobSpringExecutor();
        executor.setAdminAddresses(env.getProperty("xxl.job.admin.addresses", ""));
        executor.setAppname(env.getProperty("xxl.job.executor.appname", "yst-suplan"));
        executor.setAddress(env.getProperty("xxl.job.executor.address", ""));
        executor.setIp(env.getProperty("xxl.job.executor.ip", "localhost"));
        executor.setPort(env.getProperty("xxl.job.executor.port", Integer.class, 9999));
        // xxl.job.accessToken takes precedence over xxl.job.executor.accessToken; when neither is
        // set, the token is an empty string.
        executor.setAccessToken(env.getProperty("xxl.job.accessToken", env.getProperty("xxl.job.executor.accessToken", "")));
        executor.setLogPath(env.getProperty("xxl.job.executor.logpath",
                new File(System.getProperty("java.io.tmpdir"), "yst-suplan/xxl-job").getPath()));
        executor.setLogRetentionDays(env.getProperty("xxl.job.executor.logretentiondays", Integer.class, 7));
        // The port is read again as a string with the same 9999 default as setPort, so the logged
        // value matches the port the executor was given.
        log.info("xxl-job executor {} on port {}", executor.getClass().getSimpleName(), env.getProperty("xxl.job.executor.port", "9999"));
        return executor;
    }
}
