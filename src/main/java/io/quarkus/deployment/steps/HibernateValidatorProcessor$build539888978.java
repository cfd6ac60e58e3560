/*
 * Builds the inputs for the validator factory and hands them to
 * HibernateValidatorRecorder.initializeValidatorFactory when the startup sequence runs this task.
 * deploy names the step on the shared StartupContext and passes a seven-slot array to deploy_0.
 * deploy_0 loads a fixed set of classes into one HashSet, collects constraint annotation names as
 * strings into another, and picks up two build-time config objects and the ShutdownContext. It
 * then stores the recorder's result under "proxykey195". The ShutdownContext must already be in
 * the context under its class name, so an earlier task has to have put it there, and any failure
 * surfaces as an unchecked throw.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds no fields, so the state of each run lives in the StartupContext and in the slot array that
 * deploy creates on every call.
 */
public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    public HibernateValidatorProcessor$build539888978() {
    }

    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already in place on the context
        // while the recorder does its work.
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // Slot 0 ends up holding the recorder and slots 1 to 6 its arguments; 7 is the exact count
        // deploy_0 writes to, so a smaller array would throw ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[7]);
    }

    /**
     * Fills the argument slots first and only then creates the recorder and reads the slots back,
     * so every value is ready before initializeValidatorFactory is called.
     */
    public void deploy_0(StartupContext context, Object[] proxyValueSlots) {
        // The try has to cover all the class loading below, because Class.forName declares the
        // checked ClassNotFoundException.
        try {
            // Slots 1 and 2 end up referring to the same set object, which is filled in place
            // through hashSet1.
            proxyValueSlots[1] = new HashSet();
            HashSet hashSet1 = (HashSet) proxyValueSlots[1];
            // Each class is looked up by name through the current thread's context class loader
            // with initialize set to true, so its static initializers run here. One missing class
            // aborts the whole task through the catch below, with none of the later entries added
            // and nothing stored in the context.
            hashSet1.add(Class.forName("org.galrarel.model.IcebergTable", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableEntriesResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Merge", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableReferencesResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.api.params.CommitLogParams", true, Thread.currentThread().getContextClassLoader()));

            // Nested classes are named with a dollar sign, the binary-name form that Class.forName
            // expects, not the dotted source form.
            hashSet1.add(Class.forName("org.galrarel.model.ImmutableIcebergTable$Json", true, Thread.currentThread().getContextClassLoader()));

            // Classes from several packages share the one set. A HashSet keeps no insertion order,
            // so the order of these calls only decides which missing class is reported first.
            hashSet1.add(Class.forName("org.galrarel.services.impl.TreeApiImpl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Reference", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Operations", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableEntriesResponse$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.api.ContentApi", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableCommitMeta", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableTag", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.api.TreeApi", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Operation$Put", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.GetMultipleContentsRequest", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.LogResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableBranch$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableLogResponse$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableContentKey", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableContentWithKey$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableUnchanged$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableDelete$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Namespace", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.GetMultipleContentsResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableNamespace", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutablePut$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.services.impl.ContentApiImplWithAuthorization", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.GetMultipleContentsResponse$ContentWithKey", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableReferencesResponse$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableIcebergTable", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.CommitMeta", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.SqlView", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableSqlView", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.server.config.VersionStoreConfig195847960Impl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.server.config.QuarkusVersionStoreAdvancedConfig495215636Impl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutablePut", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableTransplant", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableTransplant$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.api.params.EntriesParams", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableSqlView$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableCommitMeta$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.NessieConfiguration", true, Thread.currentThread().getContextClassLoader()));

            // java.lang.String goes through the same context class loader lookup. Because it is a
            // Class object in a HashSet, it would still count once if it were listed again.
            hashSet1.add(Class.forName("java.lang.String", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableEntry", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableEntry$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableDeltaLakeTable", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableOperations", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ContentKey", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.services.rest.RestContentResource", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableDeltaLakeTable$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.PaginatedResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.server.config.QuarkusNessieAuthenticationConfig239455476Impl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableMerge$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableOperations$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableNessieConfiguration", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.EntriesResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableLogResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableContentKey$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableGetMultipleContentsRequest$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableTableReference", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.DeltaLakeTable", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableBranch", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.server.config.VersionStoreConfig$RocksVersionStoreConfig454883373Impl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Operation", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableTag$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.server.config.QuarkusNessieAuthorizationConfig-502198079Impl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableGetMultipleContentsRequest", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.services.impl.ContentApiImpl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableUnchanged", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableContentWithKey", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.Transplant", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableGetMultipleContentsResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.server.config.QuarkusServerConfig-116214932Impl", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ReferencesResponse", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.TableReference", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableMerge", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableNessieConfiguration$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableGetMultipleContentsResponse$Json", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.EntriesResponse$Entry", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.services.rest.RestTreeResource", true, Thread.currentThread().getContextClassLoader()));

            hashSet1.add(Class.forName("org.galrarel.model.ImmutableDelete", true, Thread.currentThread().getContextClassLoader()));

            // This is the last class added; if every lookup succeeded, the set holds one Class for
            // each distinct name given above.
            hashSet1.add(Class.forName("org.galrarel.services.impl.TreeApiImplWithAuthorization", true, Thread.currentThread().getContextClassLoader()));

            // Storing the set in slot 2 makes no copy: slots 1 and 2 share one object, which set1
            // reads back below.
            proxyValueSlots[2] = hashSet1;
            // The second set holds annotation type names as plain strings rather than Class
            // objects, so these entries need no class loading and cannot fail the way the lookups
            // above can.
            proxyValueSlots[3] = new HashSet();
            HashSet hashSet2 = (HashSet) proxyValueSlots[3];
            hashSet2.add("javax.validation.constraints.Size");
            hashSet2.add("javax.validation.constraints.NotBlank");
            hashSet2.add("javax.validation.constraints.Pattern");
            hashSet2.add("javax.validation.constraints.NotNull");
            hashSet2.add("javax.validation.constraints.NotEmpty");
            proxyValueSlots[4] = hashSet2;
            // Both config objects are read from static fields of the Config holder at this point,
            // so the recorder gets whatever those fields hold when the task runs.
            proxyValueSlots[5] = Config.LocalesBuildTimeConfig;
            proxyValueSlots[6] = Config.HibernateValidatorBuildTimeConfig;
            // The recorder is created last, once all of its arguments are in the slots.
            proxyValueSlots[0] = new HibernateValidatorRecorder();
            // The slot values are cast back to HashSet and widened to Set for the call below.
            Set set1 = (HashSet) proxyValueSlots[2];
            Set set2 = (HashSet) proxyValueSlots[4];
            // The ShutdownContext is looked up with its class name as the key; it must have been
            // stored by an earlier task, since nothing here puts it there.
            ShutdownContext context1 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            LocalesBuildTimeConfig config1 = (LocalesBuildTimeConfig) proxyValueSlots[5];
            HibernateValidatorBuildTimeConfig config2 = (HibernateValidatorBuildTimeConfig) proxyValueSlots[6];
            // Whatever initializeValidatorFactory returns is stored under "proxykey195", where
            // later tasks can fetch it with getValue.
            context.putValue("proxykey195", ((HibernateValidatorRecorder) proxyValueSlots[0]).initializeValidatorFactory(set1, set2, false, false, context1, config1, config2));
        } catch (Throwable e) {
            // Any Throwable, checked or not, is passed on unchanged. rethrow never returns
            // normally, and the throw in front of it tells the compiler that this path ends here.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, with no wrapping.
        throw (T) throwable;
    }
}
