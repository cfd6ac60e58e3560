/*
 * Wraps all thirteen tree-resource methods in a single around-invoke interceptor. The constructor
 * makes one interceptor instance and a one-element chain, then stores for each method a metadata
 * object holding that chain, the superclass Method and the interceptor's bindings. Each override
 * packs its arguments into an array and passes it to arc$intercept together with a lambda that
 * calls the inherited method. arc$intercept runs the chain, and at its end the lambda reads the
 * parameters back from the invocation context, so parameters an interceptor replaces are the ones
 * super receives. Void methods have their lambda return null and drop the result.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.ReferencesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.ReferencesResponse;
import org.galrarel.model.Transplant;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/**
 * Intercepted subclass of RestTreeResource: every resource method runs through the JAX-RS endpoint
 * validation interceptor, which then proceeds to the inherited method.
 */
public class RestTreeResource_Subclass extends RestTreeResource implements Subclass {
   /**
    * One metadata object per intercepted method, built once in the constructor and read on every
    * call. All of them share the same chain and binding set.
    */
   private final InterceptedMethodMetadata arc$getAllReferences;
   private final InterceptedMethodMetadata arc$getDefaultBranch;
   private final InterceptedMethodMetadata arc$createReference;
   private final InterceptedMethodMetadata arc$getReferenceByName;
   private final InterceptedMethodMetadata arc$getEntries;
   private final InterceptedMethodMetadata arc$getCommitLog;
   private final InterceptedMethodMetadata arc$assignBranch;
   private final InterceptedMethodMetadata arc$deleteBranch;
   private final InterceptedMethodMetadata arc$assignTag;
   private final InterceptedMethodMetadata arc$deleteTag;
   private final InterceptedMethodMetadata arc$commitMultipleOperations;
   private final InterceptedMethodMetadata arc$mergeRefIntoBranch;
   private final InterceptedMethodMetadata arc$transplantCommitsIntoBranch;

   /**
    * Takes the resource's three dependencies plus the creational context and interceptor bean
    * needed to build the chain.
    */
   public RestTreeResource_Subclass(ServerConfig serverConfig, VersionStore versionStore, AccessChecker accessChecker, CreationalContext context, InjectableInterceptor interceptor) {
      // Runs the resource's injecting constructor, so resource() on this instance sees the real
      // configuration, store and checker.
      super(serverConfig, versionStore, accessChecker);
      // The interceptor instance is made once, in a child of this bean's context, so it is destroyed
      // together with this instance.
      Object interceptorInstance = interceptor.get(CreationalContextImpl.child(interceptor, context));
      // The chain has exactly one entry, so each call runs this interceptor once and then reaches
      // the forwarding lambda.
      List chain = List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
      // The methods are bound to the interceptor by its only binding, so its bindings are theirs.
      Set bindings = interceptor.getInterceptorBindings();
      // Each name and parameter-type list must match the superclass method's signature exactly,
      // because the Method is looked up by them.
      this.arc$getAllReferences = arc$metadata(chain, bindings, "getAllReferences", ReferencesParams.class);
      // No parameter types follow the name, which selects the no-argument getDefaultBranch.
      this.arc$getDefaultBranch = arc$metadata(chain, bindings, "getDefaultBranch");
      this.arc$createReference = arc$metadata(chain, bindings, "createReference", String.class, Reference.class);
      this.arc$getReferenceByName = arc$metadata(chain, bindings, "getReferenceByName", String.class);
      this.arc$getEntries = arc$metadata(chain, bindings, "getEntries", String.class, EntriesParams.class);
      this.arc$getCommitLog = arc$metadata(chain, bindings, "getCommitLog", String.class, CommitLogParams.class);
      this.arc$assignBranch = arc$metadata(chain, bindings, "assignBranch", String.class, String.class, Reference.class);
      this.arc$deleteBranch = arc$metadata(chain, bindings, "deleteBranch", String.class, String.class);
      this.arc$assignTag = arc$metadata(chain, bindings, "assignTag", String.class, String.class, Reference.class);
      this.arc$deleteTag = arc$metadata(chain, bindings, "deleteTag", String.class, String.class);
      this.arc$commitMultipleOperations = arc$metadata(chain, bindings, "commitMultipleOperations", String.class, String.class, Operations.class);
      this.arc$mergeRefIntoBranch = arc$metadata(chain, bindings, "mergeRefIntoBranch", String.class, String.class, Merge.class);
      // Four types, in declaration order: branch name, expected hash, message, transplant body.
      this.arc$transplantCommitsIntoBranch = arc$metadata(chain, bindings, "transplantCommitsIntoBranch", String.class, String.class, String.class, Transplant.class);
   }

   /**
    * An empty parameterTypes array selects a method without parameters.
    */
   private static InterceptedMethodMetadata arc$metadata(List chain, Set bindings, String name, Class... parameterTypes) {
      // The Method is the superclass's, whose declaring class the interceptor reads.
      return new InterceptedMethodMetadata(chain, Reflections.findMethod(RestTreeResource.class, name, parameterTypes), bindings);
   }

   // Runs the chain; its end calls forward with the (possibly replaced) parameters. A checked
   // exception of the inherited method passes through unwrapped.
   private Object arc$intercept(InterceptedMethodMetadata metadata, Forward forward, Object... args) {
      // The outer catch covers exceptions thrown by the chain machinery or the interceptor itself.
      try {
         // The target is this instance and the Method is the superclass's; args become the
         // context's initial parameters.
         return InvocationContexts.performAroundInvoke(this, metadata.method, ctx -> {
            try {
               // Reads ctx.getParameters() rather than the original args, so parameters replaced
               // by the interceptor are what super receives.
               return forward.apply(ctx.getParameters());
            } catch (Exception e) {
               // Rethrows the exception unchanged, so a checked exception from super, such as
               // not-found, leaves the chain unwrapped.
               throw rethrow(e);
            }
         }, args, metadata.chain, metadata.bindings);
      } catch (Exception e) {
         // Rethrows the same object again, so the caller sees the exception type the API method
         // declares.
         throw rethrow(e);
      }
   }

   /**
    * Unlike a standard function type, apply may throw checked exceptions, which lets the lambdas
    * call super methods that declare them.
    */
   private interface Forward {
      Object apply(Object[] args) throws Exception;
   }

   public ReferencesResponse getAllReferences(ReferencesParams params) {
      // Trace: getAllReferences(p) builds args [p]; the interceptor proceeds; the lambda casts
      // a[0] back to ReferencesParams, calls RestTreeResource.getAllReferences, and its result is
      // cast to ReferencesResponse.
      return (ReferencesResponse)arc$intercept(this.arc$getAllReferences, a -> super.getAllReferences((ReferencesParams)a[0]), params);
   }

   public Branch getDefaultBranch() throws NessieNotFoundException {
      // No arguments: the varargs array is empty and the lambda never reads it.
      return (Branch)arc$intercept(this.arc$getDefaultBranch, a -> super.getDefaultBranch());
   }

   public Reference createReference(String sourceRefName, Reference reference) throws NessieNotFoundException, NessieConflictException {
      // Indices follow argument order: a[0] is sourceRefName and a[1] is reference.
      return (Reference)arc$intercept(this.arc$createReference, a -> super.createReference((String)a[0], (Reference)a[1]), sourceRefName, reference);
   }

   public Reference getReferenceByName(String refName) throws NessieNotFoundException {
      return (Reference)arc$intercept(this.arc$getReferenceByName, a -> super.getReferenceByName((String)a[0]), refName);
   }

   public EntriesResponse getEntries(String ref, EntriesParams params) throws NessieNotFoundException {
      return (EntriesResponse)arc$intercept(this.arc$getEntries, a -> super.getEntries((String)a[0], (EntriesParams)a[1]), ref, params);
   }

   public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
      return (LogResponse)arc$intercept(this.arc$getCommitLog, a -> super.getCommitLog((String)a[0], (CommitLogParams)a[1]), ref, params);
   }

   public void assignBranch(String branchName, String expectedHash, Reference assignTo) throws NessieNotFoundException, NessieConflictException {
      // The method returns void, so the lambda returns null to satisfy Forward and the result of
      // arc$intercept is discarded.
      arc$intercept(this.arc$assignBranch, a -> {
         super.assignBranch((String)a[0], (String)a[1], (Reference)a[2]);
         return null;
      }, branchName, expectedHash, assignTo);
   }

   public void deleteBranch(String branchName, String expectedHash) throws NessieConflictException, NessieNotFoundException {
      arc$intercept(this.arc$deleteBranch, a -> {
         super.deleteBranch((String)a[0], (String)a[1]);
         return null;
      }, branchName, expectedHash);
   }

   public void assignTag(String tagName, String expectedHash, Reference assignTo) throws NessieNotFoundException, NessieConflictException {
      arc$intercept(this.arc$assignTag, a -> {
         super.assignTag((String)a[0], (String)a[1], (Reference)a[2]);
         return null;
      }, tagName, expectedHash, assignTo);
   }

   public void deleteTag(String tagName, String expectedHash) throws NessieConflictException, NessieNotFoundException {
      arc$intercept(this.arc$deleteTag, a -> {
         super.deleteTag((String)a[0], (String)a[1]);
         return null;
      }, tagName, expectedHash);
   }

   public Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations) throws NessieNotFoundException, NessieConflictException {
      // The Object that comes back from the chain is cast to Branch; a value of another type, if
      // the interceptor returned one, would fail here with ClassCastException.
      return (Branch)arc$intercept(this.arc$commitMultipleOperations, a -> super.commitMultipleOperations((String)a[0], (String)a[1], (Operations)a[2]), branchName, expectedHash, operations);
   }

   public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge) throws NessieNotFoundException, NessieConflictException {
      arc$intercept(this.arc$mergeRefIntoBranch, a -> {
         super.mergeRefIntoBranch((String)a[0], (String)a[1], (Merge)a[2]);
         return null;
      }, branchName, expectedHash, merge);
   }

   public void transplantCommitsIntoBranch(String branchName, String expectedHash, String message, Transplant transplant) throws NessieNotFoundException, NessieConflictException {
      arc$intercept(this.arc$transplantCommitsIntoBranch, a -> {
         // Four elements: a[0] branchName, a[1] expectedHash, a[2] message, a[3] transplant.
         super.transplantCommitsIntoBranch((String)a[0], (String)a[1], (String)a[2], (Transplant)a[3]);
         return null;
      }, branchName, expectedHash, message, transplant);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
      // method never returns; its RuntimeException return type only lets callers write throw
      // rethrow(e).
      throw (T) thrown;
   }
}
