/*
 * Builds the table of security checks for four security interceptors at startup. deploy_0 first
 * creates eight check objects with SecurityCheckRecorder (two each of rolesAllowed, permitAll,
 * authenticated and denyAll) and stores each under its own proxykey. It then opens a builder under
 * proxykey133. Each interceptor's constructor and intercept method is added to that builder with
 * its parameter type names and one of the stored checks, and create is called last on the same
 * builder. Every check must be stored before the addMethod call that reads its key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks_364299317
        implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Eleven slots: the recorder in slot 0, two role arrays in slots 1 and 2, and eight
        // parameter-type arrays in slots 3 through 10.
        deploy_0(startupContext, new Object[11]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext,
            Object[] results) {
        // Each rolesAllowed call gets its own one-element array, slot 1 here and slot 2 below, so
        // the two calls receive separate array instances.
        results[1] = new String[] {
                ""
        };
        results[0] = new SecurityCheckRecorder();
        startupContext.putValue("proxykey124",
                ((SecurityCheckRecorder) results[0]).rolesAllowed(
                        (String[]) results[1]));
        results[2] = new String[] {
                ""
        };
        startupContext.putValue("proxykey125",
                ((SecurityCheckRecorder) results[0]).rolesAllowed(
                        (String[]) results[2]));
        // Checks come in pairs: the first key goes with an interceptor's constructor and the
        // second with its intercept method. For example, the permitAll check under 126 goes with
        // the PermitAllInterceptor constructor and the one under 127 with its intercept.
        startupContext.putValue("proxykey126",
                ((SecurityCheckRecorder) results[0]).permitAll());
        startupContext.putValue("proxykey127",
                ((SecurityCheckRecorder) results[0]).permitAll());
        startupContext.putValue("proxykey128",
                ((SecurityCheckRecorder) results[0]).authenticated());
        startupContext.putValue("proxykey129",
                ((SecurityCheckRecorder) results[0]).authenticated());
        startupContext.putValue("proxykey130",
                ((SecurityCheckRecorder) results[0]).denyAll());
        startupContext.putValue("proxykey131",
                ((SecurityCheckRecorder) results[0]).denyAll());
        // The builder must be stored before the addMethod calls, because each of them reads it
        // back from proxykey133 instead of holding a local reference.
        startupContext.putValue("proxykey133",
                ((SecurityCheckRecorder) results[0]).newBuilder());
        // An empty parameter array identifies the no-argument constructor, named "<init>". The
        // intercept entries use a one-element array naming javax.interceptor.InvocationContext.
        results[3] = new String[] {};
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>",
                (String[]) results[3],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey124"));
        // RolesAllowedInterceptor.intercept is paired with the second rolesAllowed check, under
        // proxykey125, while the constructor above used proxykey124.
        results[4] = new String[] {
                "javax.interceptor.InvocationContext"
        };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                (String[]) results[4],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey125"));
        // DenyAllInterceptor entries use the denyAll checks under 130 for the constructor and 131
        // for intercept.
        results[5] = new String[] {};
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>",
                (String[]) results[5],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey130"));
        results[6] = new String[] {
                "javax.interceptor.InvocationContext"
        };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept",
                (String[]) results[6],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey131"));
        // PermitAllInterceptor entries use the permitAll checks under 126 and 127.
        results[7] = new String[] {};
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>",
                (String[]) results[7],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey126"));
        results[8] = new String[] {
                "javax.interceptor.InvocationContext"
        };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                (String[]) results[8],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey127"));
        // AuthenticatedInterceptor entries use the authenticated checks under 128 and 129.
        results[9] = new String[] {};
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                (String[]) results[9],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey128"));
        // After this last entry, create is called on the builder read from proxykey133, and its
        // result is not stored in the context.
        results[10] = new String[] {
                "javax.interceptor.InvocationContext"
        };
        ((SecurityCheckRecorder) results[0]).addMethod(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                (String[]) results[10],
                (io.quarkus.security.spi.runtime.SecurityCheck) startupContext
                        .getValue("proxykey129"));
        ((SecurityCheckRecorder) results[0]).create(
                (io.quarkus.runtime.RuntimeValue) startupContext
                        .getValue("proxykey133"));
    }
}
