/*
 * Splits a setup JSON into init actions and other actions, depending on which user and account
 * values SdkConfig already holds, invokes each action, and watches the shared command bus for
 * commands addressed to them. Commands whose destination is "initSetupAction" are gathered
 * together with the analytics-ready flag and merged into one init payload. Each other action i is
 * watched on its own under destination "otherSetupAction" plus i, and every matching command is
 * sent as a separate payload. setup() and reset() both raise a generation counter, so observers
 * from an earlier run ignore later commands. One shared instance from getInstance() holds this
 * state, and setup, reset and applySetupActions are synchronized on it.
 */
package sdk.pendo.io.network;

import external.sdk.pendo.io.gson.JsonArray;
import external.sdk.pendo.io.gson.JsonElement;
import external.sdk.pendo.io.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.SdkConfig;
import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoCommandsEventBus;
import sdk.pendo.io.logging.InsertLogger;
import sdk.pendo.io.observers.CommandObserverFactory;
import sdk.pendo.io.observers.ConsumerObserverFactory;
import sdk.pendo.io.w3.i;
import sdk.pendo.io.w3.l;

public final class SetupManager {

    /**
     * Replaced by fresh lists on every setup(), so the get(i) right after add(...) in
     * applySetupActions returns the element just added; both stay null until the first setup(),
     * which is why reset() checks for null.
     */
    private ArrayList<SetupAction> initSetupActions;
    private ArrayList<SetupAction> otherSetupActions;
    /**
     * Written under the lock by setup() and reset(), but read without it by observer predicates,
     * hence volatile.
     */
    private volatile int setupGeneration;

    /**
     * Created lazily in getInstance() under the class lock.
     */
    private static volatile SetupManager instance;
    private sdk.pendo.io.v4.a<Boolean> initDone;
    private sdk.pendo.io.v4.a<Boolean> analyticsReady;

    /**
     * sendingInit and setupState are static, unlike initDone and analyticsReady; reset() leaves
     * them and analyticsReady as they are.
     */
    private static sdk.pendo.io.v4.a<Boolean> sendingInit = sdk.pendo.io.v4.a.c(false);

    private static sdk.pendo.io.v4.a<Boolean> setupState = sdk.pendo.io.v4.a.c(false);

    private SetupManager() {
        // Every instance starts with both flags set to false.
        initDone = sdk.pendo.io.v4.a.c(false);
        analyticsReady = sdk.pendo.io.v4.a.c(false);
    }


    /**
     * Combines the collected init setup commands into one {@link JSONObject}; the analytics ready flag is not used.
     */
    private JSONObject commandsToJsonIgnoringFlag (List<PendoCommand> commandList, Boolean analyticsReady) {
        return commandsToJson(commandList);
    }

    /**
     * Each command adds one key through appendCommandParameter; JSONObject.put replaces an
     * existing key, so with two commands of the same parameter name the later one wins, and an
     * empty list yields an empty object.
     */
    private JSONObject commandsToJson (List<PendoCommand> commandList) {
        JSONObject jsonObject = new JSONObject();
        for (PendoCommand command : commandList) {
            jsonObject = appendCommandParameter (command, jsonObject);
        }
        return jsonObject;
    }

    /**
     * Only the first parameter of a command is used; a null command or an empty parameter list
     * returns the object unchanged. Example: userAttr with text {"plan":"pro"} gives
     * {"userAttr":{"plan":"pro"}}, while any other name stores its value as plain text.
     */
    private JSONObject appendCommandParameter (PendoCommand command, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        Object parsedValue = null;
        PendoCommandsEventBus.Parameter parameter = null;
        List<PendoCommandsEventBus.Parameter> parameterList = command == null ? null : command.getParameters ();
        if (parameterList != null && parameterList.size () > 0) {
            parameter = parameterList.get (0);
        }

        if (parameter != null) {
            try {
                String parameterName = parameter.getParameterName ();
                // attribute and device parameters carry JSON text and are stored as nested objects
                if (parameterName.equals ("userAttr") || parameterName.equals ("accountAttr") || parameterName.equals ("deviceInfo")) {
                    parsedValue = new JSONObject (parameter.getParameterValue ());
                }
                // If the attribute text is not valid JSON, the constructor throws before put, so
                // the key is left out and only a log entry remains.
                jsonObject.put (parameter.getParameterName (), parsedValue == null ? parameter.getParameterValue () : parsedValue);
            } catch ( JSONException e ) {
                InsertLogger.e (e, e.getMessage ());
            }
        }
        return jsonObject;
    }

    /**
     * The predicate lets only true values through; updates that set the flag to false are ignored.
     */
    private i<Boolean> waitForAnalyticsReady () {
        return getAnalyticsReady ().a (new sdk.pendo.io.c4.i<Boolean> () {
            @Override public boolean test (Boolean analyticsReady) {
                return analyticsReady;
            }
        }).g ();
    }

    /**
     * Matching is a substring test on each element's serialized text, so a hit anywhere in a key
     * or value drops the element; null or empty input yields an empty array, never null.
     */
    private JsonArray removeActionsContaining(JsonArray jsonArray, String toRemove) {
        JsonArray updatedJsonArray = new JsonArray();
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size (); i++) {
                JsonElement jsonElement = jsonArray.a (i).e ();
                if (!jsonElement.toString ().contains (toRemove)) {
                    updatedJsonArray.a (jsonElement);
                }
            }
        }
        return updatedJsonArray;
    }

    /**
     * Only the first matching element moves; it is removed after the loop so indexes don't shift
     * during the scan, and later elements with the same text stay in the source.
     */
    private void moveActionContaining(JsonArray targetJsonArray, JsonArray sourceJsonArray, String actionText) {
        if (sourceJsonArray != null && sourceJsonArray.size() > 0) {
            int foundSetupActionIdx = -1;
            for (int i = 0; i < sourceJsonArray.size(); i++) {
                JsonElement jsonElement = sourceJsonArray.a(i).e();
                if (jsonElement.toString().contains(actionText)) {
                    targetJsonArray.a(jsonElement);
                    foundSetupActionIdx = i;
                    break;
                }
            }
            if (foundSetupActionIdx != -1) {
                sourceJsonArray.b(foundSetupActionIdx);
            }
        }
    }

    /**
     * Keeps commands whose destination id is exactly "initSetupAction" and passes the number of
     * init actions along with that filter.
     */
    private i<List<PendoCommand>> collectInitSetupCommands (final JsonArray initActions) {
        return PendoCommandsEventBus.getInstance ().getCommandEventBus ()
                .a (new sdk.pendo.io.c4.i<PendoCommand> () {
                    @Override public boolean test (PendoCommand command) {
                        return command != null && "initSetupAction".equals (command.getDestinationId ());
                    }
                })
                .a (initActions.size ()).c ();
    }

    private void observeOtherSetupCommand ( int idx ) {
        // Captures the current generation. Example: an observer made at generation 1 for index 2
        // accepts "otherSetupAction2" only until reset() or setup() raises the counter to 2.
        final int generation = setupGeneration;

        PendoCommandsEventBus.getInstance ().getCommandEventBus ()

                .a (new sdk.pendo.io.c4.i<PendoCommand> () {
                    @Override public boolean test (PendoCommand command) {
                        return generation == setupGeneration && SetupManager.isOtherSetupCommand (idx, command);
                    }
                })
                .a (sdk.pendo.io.u4.a.b ())
                .a (CommandObserverFactory.create (new sdk.pendo.io.c4.e<PendoCommand> () {
                    @Override public void accept (PendoCommand pendoCommand) {
                        SetupManager.this.sendCommandAnalytics (pendoCommand);
                    }
                }, "SetupManager command bus observer"));

    }

    private synchronized void applySetupActions(JsonObject jsonObject) {

        // actions whose data is already known move from the other actions to the init actions
        JsonArray otherSetupActionsJsonArray = (JsonArray) jsonObject.a("otherActions");
        JsonArray initSetupActionsJsonArray = (JsonArray) jsonObject.a("initActions");


        // Attribute actions move only when the value is set; otherwise they stay among the other
        // actions.
        if (SdkConfig.getUserAttributes () != null) {
            moveActionContaining (initSetupActionsJsonArray, otherSetupActionsJsonArray, "userAttr");
        }

        if (SdkConfig.getAccountAttributes () != null) {
            moveActionContaining (initSetupActionsJsonArray, otherSetupActionsJsonArray, "accountAttr");
        }

        // Id actions are either moved or removed, so they are never left among the other actions.
        if (SdkConfig.getVisitorId () != null) {
            moveActionContaining (initSetupActionsJsonArray, otherSetupActionsJsonArray, "visitorId");
        } else {
            otherSetupActionsJsonArray = removeActionsContaining (otherSetupActionsJsonArray, "visitorId");
        }


        if (SdkConfig.getAccountId () != null) {
            moveActionContaining (initSetupActionsJsonArray, otherSetupActionsJsonArray, "accountId");
        } else {
            otherSetupActionsJsonArray = removeActionsContaining (otherSetupActionsJsonArray, "accountId");
        }

        if (initSetupActionsJsonArray != null && initSetupActionsJsonArray.d () != null && initSetupActionsJsonArray.d ().size () > 0) {
            // The observer for the combined init payload is set up before any init action is
            // invoked.
            waitForInitAndSend (initSetupActionsJsonArray);

            for (int i = 0; i < initSetupActionsJsonArray.size (); i++) {
                initSetupActions.add(new SetupAction ((JsonObject) initSetupActionsJsonArray.a (i), true));
                initSetupActions.get (i).invoke ();
            }
        } else {
            // With no init actions there is nothing to wait for, so initDone is given true at
            // once.
            initDone.a (true);
        }

        if (otherSetupActionsJsonArray != null && otherSetupActionsJsonArray.d () != null && otherSetupActionsJsonArray.d ().size () > 0) {
            for (int i = 0; i < otherSetupActionsJsonArray.size (); i++) {
                // The same index i names both the observer's destination and the action, linking
                // each action to its own command stream.
                observeOtherSetupCommand (i);
                otherSetupActions.add(new SetupAction ((JsonObject) otherSetupActionsJsonArray.a (i), false, i));
                otherSetupActions.get (i).invoke ();
            }
        }
    }

    private void sendAnalytics ( JSONObject jsonObject, boolean isInitActions ) {
        if (null != jsonObject) {
            try {
                // Exceptions are logged together with the init flag and not passed on to the
                // calling observer.
                AnalyticsSender.getInstance().send ( jsonObject, isInitActions, false, false );
            } catch ( Exception e ) {
                InsertLogger.e (e, e.getMessage (), "isInitActions: " + isInitActions);
            }
        }
    }

    private void sendCommandAnalytics (PendoCommand command) {
        sendAnalytics (appendCommandParameter (command, new JSONObject ()), false);
    }

    private static boolean isOtherSetupCommand (int idx, PendoCommand command) {
        return command != null && ("otherSetupAction" + idx).equals (command.getDestinationId ());
    }

    private void waitForInitAndSend (final JsonArray initActions) {

        // The lambda turns the collected command list into one merged JSON object, and the
        // consumer sends it with isInitActions set to true.
        i.a (collectInitSetupCommands (initActions), waitForAnalyticsReady (),
                (pendoCommands, ready) -> SetupManager.this.commandsToJsonIgnoringFlag (pendoCommands, ready))
                .a (sdk.pendo.io.u4.a.b ())

                .a (ConsumerObserverFactory.create (new sdk.pendo.io.c4.e<JSONObject> () {
                    @Override public void accept (JSONObject jsonObject) {
                        SetupManager.this.sendAnalytics (jsonObject, true);
                    }
                },"SetupManager got all init and finished sending pending analytics observer"));
    }

    public static synchronized SetupManager getInstance() {
        if (instance == null) {
            instance = new SetupManager();
        }
        return instance;
    }

    public void setSetupState (boolean isSetupCompleted) {
        setupState.a (isSetupCompleted);
    }
    public l<Boolean> getSetupState () {
        return setupState;
    }

    public synchronized void setup (JsonObject setup) {
        // Raising the generation first makes observers from the previous setup drop their commands
        // before new ones are created.
        setupGeneration++;
        initSetupActions = new ArrayList<> ();
        otherSetupActions = new ArrayList<> ();
        applySetupActions(setup);
    }

    public void setAnalyticsReady (boolean ready) {
        analyticsReady.a (ready);
    }
    public void setSendingInit (boolean isSending) {
        sendingInit.a (isSending);
    }

    public sdk.pendo.io.v4.a<Boolean> getInitDone () {
        return initDone;
    }

    public sdk.pendo.io.v4.a<Boolean> getAnalyticsReady () {
        return analyticsReady;
    }

    public l<Boolean> getSendingInit () {
        return sendingInit;
    }

    public synchronized void reset () {
        // Also drops the previous run's observers through the generation check; initDone goes back
        // to false until the next setup.
        setupGeneration++;
        initDone.a (false);
        if (null != initSetupActions) {
            initSetupActions.clear ();
        }
        if (null != otherSetupActions) {
            otherSetupActions.clear ();
        }
    }

}
