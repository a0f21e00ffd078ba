package app.di

import app.ads.AdController
import app.ads.AppSettings
import app.billing.PremiumBillingService
import app.commands2.CommandsRepository
import app.commands2.SuggestSource
import app.contacts.ContactsHolder
import app.settings.ThemeSource
import rules.RecHelper
import app.commands2.Settings
import app.review.ReviewSource
import app.sync.SyncSource
import commands.MainCommandSettings
import consent2.ConsentListener
import permissions.PermissionRequester

/**
 * The app-wide dependency graph, created once in App.onCreate; MainActivity, the fragments
 * (MainComponent.locator) and their view models take the app's repositories and settings from it.
 */
interface AppComponent {
    /** Runtime-permission requests of the whole app (MainActivity shows the prompts). */
    fun getPermissionRequester(): PermissionRequester

    /** Ad unit ids and the remove-ads flag. */
    fun getAppSettings(): AppSettings

    /**
     * The controller for full-screen app-open ads.
     */
    fun getAdController(): AdController

    /** The consent (UMP) state that gates ad loading. */
    fun getConsentListener(): ConsentListener

    /** In-app review requests. */
    fun getReviewSource(): ReviewSource

    /**
     * The premium purchase; its history is the remove-ads flag.
     */
    fun getBilling(): PremiumBillingService

    /** Commands, favorites and history (Room). */
    fun getCommandStore(): CommandsRepository

    /** The command run on a launcher start. */
    fun getMainCommandSettings(): MainCommandSettings

    /** The settings the command executor consults. */
    fun getSettingsState(): Settings

    /** Search suggestions (commands, apps, contacts, web predictions). */
    fun getSuggestSource(): SuggestSource

    /**
     * The device contacts, loaded only while READ_CONTACTS is granted.
     */
    fun getContactsApi(): ContactsHolder

    /** The app theme (applied when the component is created). */
    fun getThemeSource(): ThemeSource

    /** The custom recognition dictionary. */
    fun getRecHelper(): RecHelper

    /** Settings' "Clear history" and its undo (run in the process scope). */
    fun getSyncSource(): SyncSource
}
