/*
 * Turns the disclosure form's values into DisclosureInformationType1 when populateJaxBVariables
 * runs. Each array is walked in full, and only non-null slots or rows with text become elements.
 * The implementing date, reason, summary, amount, concerned MSs, main benefit test and hallmarks
 * are replaced with new objects on each call. The national provision list is cleared and refilled
 * instead. Any other part of DisclosureInformationType1 that this method does not set is kept
 * between calls.
 */
package dac6;

import eu.valretra.dac6.v1.AmountUnknownType;
import eu.valretra.dac6.v1.ConcernedMSsType;
import eu.valretra.dac6.v1.DateUnknownType;
import eu.valretra.dac6.v1.DisclosureInformationType;
import eu.valretra.dac6.v1.DisclosureReasonEnumType;
import eu.valretra.dac6.v1.HallmarkEnumType;
import eu.valretra.dac6.v1.HallmarksType;
import eu.valretra.dac6.v1.ListHallmarksType;
import eu.valretra.dac6.v1.StringMin1Max4000WithLangType;
import eu.valretra.dac6.v1.SummaryType;
import eu.valretra.isotypes.v1.CurrCodeType;
import eu.valretra.isotypes.v1.LanguageCodeType;
import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.time.LocalDate;

/**
 * Values of the disclosure information, written by H01_DisclosureInformation.saveVariables and
 * the concerned-MS, national-provision, hallmark, info-list and language windows. The arrays are
 * sized as those windows walk them. DisclosureInformationType1 exists from the start, because the
 * arrangement chart window and the load put the chart into it before any save;
 * populateJaxBVariables fills the same object and keeps its chart.
 */
public class H02_DisclosureClassValues {

    /**
     * Null means the date is unknown; it is then written with the unknown flag and no value.
     */
    LocalDate implementingDate;
    String reason;
    String DisclosureName;
    String DisclosureDiscription;
    boolean amountIsUnknownBoolean;
    /**
     * Written as text even when amountIsUnknownBoolean is set, so an unknown amount still carries
     * this number.
     */
    long amount;
    String currencyCodeAmount;
    boolean mainBenefitTest1;
    String[] concernedValues = new String[100];
    /**
     * Rows of {text, language}.
     */
    String[][] nationalProvision = new String[100][2];
    /**
     * Hallmark values as they appear in the XML, since each one goes through
     * HallmarkEnumType.fromValue.
     */
    String[] hallmarkValues = new String[100];
    /**
     * Rows of {text, language} for DAC6D1Other; a row may be null.
     */
    String[][] hallmarkinfoValues = new String[100][2];
    String[][] infoList = new String[100][2];
    String[] languagesList = new String[1000];
    String[] recCountriesValues = new String[100];

    DisclosureInformationType DisclosureInformationType1 = new DisclosureInformationType();

    public void populateJaxBVariables() {
        DateUnknownType DateUnknownType1 = new DateUnknownType();
        if (implementingDate != null) {
            DateUnknownType1.setValue(implementingDate.toString());
        }
        // The flag follows the date, so a set date is always marked known and a missing one
        // unknown.
        DateUnknownType1.setUnknown(implementingDate == null);
        DisclosureInformationType1.setImplementingDate(DateUnknownType1);
        // A null reason leaves the element out; any other text must be one of the enum's XML
        // values.
        DisclosureInformationType1.setReason(reason == null ? null : DisclosureReasonEnumType.fromValue(reason));

        SummaryType SummaryType1 = new SummaryType();
        SummaryType1.setDisclosureName(DisclosureName);
        // The description is written without a language; a fresh SummaryType each call keeps a
        // single description entry.
        SummaryType1.getDisclosureDescription().add(withLanguage(DisclosureDiscription, null));
        DisclosureInformationType1.setSummary(SummaryType1);

        // Needed because DisclosureInformationType1 is reused; without it, every save would append
        // the provisions again, e.g. two saves of one provision would give two entries.
        DisclosureInformationType1.getNationalProvision().clear();
        for (String[] provision : nationalProvision) {
            if (provision != null && provision[0] != null) {
                DisclosureInformationType1.getNationalProvision().add(withLanguage(provision[0], provision[1]));
            }
        }

        AmountUnknownType AmountUnknownType1 = new AmountUnknownType();
        // The long is written as decimal text, e.g. 0 when nothing was entered.
        AmountUnknownType1.setValue(String.valueOf(amount));
        if (currencyCodeAmount != null) {
            AmountUnknownType1.setCurrCode(CurrCodeType.valueOf(currencyCodeAmount));
        }
        AmountUnknownType1.setUnknown(amountIsUnknownBoolean);
        DisclosureInformationType1.setAmount(AmountUnknownType1);

        ConcernedMSsType ConcernedMSsType1 = new ConcernedMSsType();
        for (String country : concernedValues) {
            if (country != null) {
                // valueOf takes the constant's name, so each entry must match an MSCountryCodeType
                // constant.
                ConcernedMSsType1.getConcernedMS().add(MSCountryCodeType.valueOf(country));
            }
        }
        DisclosureInformationType1.setConcernedMSs(ConcernedMSsType1);
        DisclosureInformationType1.setMainBenefitTest1(mainBenefitTest1);

        HallmarksType HallmarksType1 = new HallmarksType();
        ListHallmarksType ListHallmarksType1 = new ListHallmarksType();
        for (String hallmark : hallmarkValues) {
            if (hallmark != null) {
                ListHallmarksType1.getHallmark().add(HallmarkEnumType.fromValue(hallmark));
            }
        }
        HallmarksType1.setListHallmarks(ListHallmarksType1);
        // Rows whose text is null are skipped; a row with text and no language is written without
        // one.
        for (String[] info : hallmarkinfoValues) {
            if (info != null && info[0] != null) {
                HallmarksType1.getDAC6D1OtherInfo().add(withLanguage(info[0], info[1]));
            }
        }
        DisclosureInformationType1.setHallmarks(HallmarksType1);
    }

    /**
     * A null language leaves the language attribute out; a non-null one must name a
     * LanguageCodeType constant.
     */
    private static StringMin1Max4000WithLangType withLanguage(String text, String language) {
        StringMin1Max4000WithLangType StringMin1Max4000WithLangType1 = new StringMin1Max4000WithLangType();
        StringMin1Max4000WithLangType1.setValue(text);
        if (language != null) {
            StringMin1Max4000WithLangType1.setLanguage(LanguageCodeType.valueOf(language));
        }
        return StringMin1Max4000WithLangType1;
    }
}
