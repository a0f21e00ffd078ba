/*
 * Searches contacts for a recognized phrase and then acts at once, asks the user to choose, or
 * reports that nothing was found. A contact's phones match when its display name holds the trimmed
 * query, ignoring case, or a normalized number holds the raw query. The query may itself become
 * one more candidate number. NumberSearchJob wraps the search as a suspend block for the fragment
 * to launch.
 */
package app.workflow.base

import android.telephony.PhoneNumberUtils
import app.commands2.ContactsRepository
import app.commands2.PhoneItem
import app.ui.delegates.MultiKindLambda
import app.contacts.PhoneNumber
import app.util.showDialog
import kotlinx.coroutines.flow.first
import ru.quanozo.R

suspend fun VoiceSearchFragment.searchNumbers(raw: String) {
    val phoneRepository: ContactsRepository = contactsLoader.value as ContactsRepository
    // Only the first emission of the search flow is used; a failed result gives null and counts as
    // no contacts.
    val contacts = phoneRepository.search(raw).first().getOrNull()
    val items = contacts ?: emptyList()
    val choices = mutableListOf<ContactItem>()
    for (item in items) {
        val chosen = buildList<ContactItem> {
            val nameContainsQuery = item.rawContact.contact.displayName?.contains(raw.trim(), true) ?: false
            for (phoneItem in item.phoneItems as List<PhoneItem>) {
                // The number test uses the untrimmed query, unlike the name test.
                if (nameContainsQuery || phoneItem.phoneRow.number.getNormalized().contains(raw)) {
                    add(
                        ContactItem(
                            /* name = */ item.rawContact.contact.displayName,
                            /* image = */ item.rawContact.contact.imageUri,
                            /* label = */ phoneItem.phoneRow.label,
                            /* number = */ phoneItem.phoneRow.number
                        )
                    )
                }
            }
        }
        choices.addAll(chosen)
    }
    // The query counts as a number only if it has no letters except 'N' and at least one digit
    var phone: PhoneNumber? = null
    var hasLetters = false
    for (i in raw.indices) {
        val c = raw[i]
        if (c.isLetter() && c != 'N') {
            hasLetters = true
            break
        }
    }
    if (!hasLetters) {
        for (i in raw.indices) {
            val c = raw[i]
            if (PhoneNumberUtils.isISODigit(c)) {
                phone = PhoneNumber(raw)
                break
            }
        }
    }
    // A typed number equal to one already listed is dropped, so it is not offered twice.
    if (choices.any { it.number == phone }) phone = null
    // For example, two contact matches plus a typed number give 3, which opens SelectNumberDialog;
    // a lone typed number gives 1 and is dispatched without a name.
    val size = choices.size + (phone?.let { 1 } ?: 0)
    when {
        size == 0 -> {
            val label = getString(R.string.no_numbers_found)
            showDialog(NothingFoundDialog(label, raw))
        }

        size == 1 -> {
            if (phone != null) {
                val number: PhoneNumber = phone
                dispatchAction(MultiKindLambda(number, 6, null))
            } else {
                dispatchAction(MultiKindLambda(choices.first().number, 6, choices.first().name))
            }
        }

        else -> showDialog(SelectNumberDialog(choices, phone))
    }
}

/** The number search of one recognized text, as the coroutine block the fragment launches. */
class NumberSearchJob(val fragment: VoiceSearchFragment, val text: String, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = fragment.searchNumbers(text)
}
