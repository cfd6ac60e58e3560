/*
 * Builds the Mongo client support value by passing five new empty lists and false to
 * MongoClientRecorder.mongoClientSupportSupplier. The result is stored under "proxykey94" in the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build_1296128141 implements StartupTask {

    public MongoClientProcessor$build_1296128141() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] proxyValueSlots) {
        proxyValueSlots[1] = new ArrayList();
        // Each even slot from 2 to 10 refers to the same list as the slot before it. The lists are
        // read back from the even slots, so the recorder gets five distinct, empty lists.
        proxyValueSlots[2] = (List) proxyValueSlots[1];
        proxyValueSlots[3] = new ArrayList();
        proxyValueSlots[4] = (List) proxyValueSlots[3];
        proxyValueSlots[5] = new ArrayList();
        proxyValueSlots[6] = (List) proxyValueSlots[5];
        proxyValueSlots[7] = new ArrayList();
        proxyValueSlots[8] = (List) proxyValueSlots[7];
        proxyValueSlots[9] = new ArrayList();
        proxyValueSlots[10] = (List) proxyValueSlots[9];
        proxyValueSlots[0] = new MongoClientRecorder();
        List list1 = (List) proxyValueSlots[2];
        List list2 = (List) proxyValueSlots[4];
        List list3 = (List) proxyValueSlots[6];
        List list4 = (List) proxyValueSlots[8];
        List list5 = (List) proxyValueSlots[10];
        context.putValue("proxykey94", ((MongoClientRecorder) proxyValueSlots[0]).mongoClientSupportSupplier(list1, list2, list3, list4, list5, false));
    }
}
