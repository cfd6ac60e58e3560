/*
 * Forwards every RestTreeResource call to the instance the container currently holds for the bean.
 * The proxy keeps only the bean and asks for the delegate again on each call, so one proxy can
 * serve successive requests, each reaching its own instance. Each override checks the bean field
 * first: when it is null, the call runs the proxy's own inherited code instead. That happens while
 * the superclass constructor runs, before the field is set, or if null was passed in.
 */
package org.galrarel.services.rest;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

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

public class RestTreeResource_ClientProxy extends RestTreeResource implements ClientProxy {
   private final RestTreeResource_Bean bean;

   /**
    * Looks the delegate up fresh through the bean on every call; nothing is cached, so the active
    * request context decides which instance is returned.
    */
   private RestTreeResource arc$delegate() {
      return (RestTreeResource)ClientProxies.getDelegate(this.bean);
   }

   /**
    * Exposes the current underlying instance, not the proxy, to code that needs the real object.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   /**
    * Returns the bean the proxy was built for, which may be null if null was passed to the
    * constructor.
    */
   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * Checked exceptions thrown by the delegate propagate to the caller unchanged.
    */
   public void assignTag(String tagName, String expectedHash, Reference assignTo) throws NessieNotFoundException, NessieConflictException {
      if (this.bean != null) {
         this.arc$delegate().assignTag(tagName, expectedHash, assignTo);
      } else {
         // Reached only when the bean is null, so the call runs on the proxy object itself.
         super.assignTag(tagName, expectedHash, assignTo);
      }
   }

   /**
    * Forwarding toString means logging the proxy shows the current instance's text rather than the
    * proxy's.
    */
   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge) throws NessieNotFoundException, NessieConflictException {
      if (this.bean != null) {
         this.arc$delegate().mergeRefIntoBranch(branchName, expectedHash, merge);
      } else {
         super.mergeRefIntoBranch(branchName, expectedHash, merge);
      }
   }

   public void assignBranch(String branchName, String expectedHash, Reference assignTo) throws NessieNotFoundException, NessieConflictException {
      if (this.bean != null) {
         this.arc$delegate().assignBranch(branchName, expectedHash, assignTo);
      } else {
         super.assignBranch(branchName, expectedHash, assignTo);
      }
   }

   public void deleteTag(String tagName, String expectedHash) throws NessieConflictException, NessieNotFoundException {
      if (this.bean != null) {
         this.arc$delegate().deleteTag(tagName, expectedHash);
      } else {
         super.deleteTag(tagName, expectedHash);
      }
   }

   /**
    * Returns whatever the delegate returns; no result is altered or cached by the proxy.
    */
   public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
      return this.bean != null ? this.arc$delegate().getCommitLog(ref, params) : super.getCommitLog(ref, params);
   }

   public Branch getDefaultBranch() throws NessieNotFoundException {
      return this.bean != null ? this.arc$delegate().getDefaultBranch() : super.getDefaultBranch();
   }

   /**
    * The proxy adds no validation; argument checks, if any, happen in the delegate.
    */
   public Reference createReference(String sourceRefName, Reference reference) throws NessieNotFoundException, NessieConflictException {
      return this.bean != null ? this.arc$delegate().createReference(sourceRefName, reference) : super.createReference(sourceRefName, reference);
   }

   public EntriesResponse getEntries(String ref, EntriesParams params) throws NessieNotFoundException {
      return this.bean != null ? this.arc$delegate().getEntries(ref, params) : super.getEntries(ref, params);
   }

   public void transplantCommitsIntoBranch(String branchName, String expectedHash, String message, Transplant transplant) throws NessieNotFoundException, NessieConflictException {
      if (this.bean != null) {
         this.arc$delegate().transplantCommitsIntoBranch(branchName, expectedHash, message, transplant);
      } else {
         super.transplantCommitsIntoBranch(branchName, expectedHash, message, transplant);
      }
   }

   /**
    * Declares no checked exceptions, so only unchecked ones can come out of the delegate here.
    */
   public ReferencesResponse getAllReferences(ReferencesParams params) {
      return this.bean != null ? this.arc$delegate().getAllReferences(params) : super.getAllReferences(params);
   }

   public Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations) throws NessieNotFoundException, NessieConflictException {
      return this.bean != null ? this.arc$delegate().commitMultipleOperations(branchName, expectedHash, operations) : super.commitMultipleOperations(branchName, expectedHash, operations);
   }

   /**
    * Like the other void methods, this one has no result to pass back; only its exceptions
    * propagate.
    */
   public void deleteBranch(String branchName, String expectedHash) throws NessieConflictException, NessieNotFoundException {
      if (this.bean != null) {
         this.arc$delegate().deleteBranch(branchName, expectedHash);
      } else {
         super.deleteBranch(branchName, expectedHash);
      }
   }

   public Reference getReferenceByName(String refName) throws NessieNotFoundException {
      return this.bean != null ? this.arc$delegate().getReferenceByName(refName) : super.getReferenceByName(refName);
   }

   /**
    * Stores the bean; no instance is looked up until a method is called.
    */
   public RestTreeResource_ClientProxy(RestTreeResource_Bean bean) {
      this.bean = bean;
   }
}
