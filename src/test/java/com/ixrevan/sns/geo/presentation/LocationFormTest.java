package com.ixrevan.sns.geo.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrevan.sns.core.data.model.FieldDefinition;
import com.ixrevan.sns.core.data.model.FieldName;
import com.ixrevan.sns.core.data.source.applicant.remote.SelectOption;
import com.ixrevan.sns.core.presentation.form.model.CountriesData;
import com.ixrevan.sns.core.presentation.form.model.FormItem;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The detected address as a form: which fields it shows and the states it offers. */
public class LocationFormTest {

    private static FormItem item(FieldName name, String value) {
        LocationItem location = new LocationItem(new FieldDefinition.FormField(name, true, null), value, name.getValue(), null, null);
        return LocationFormMapperKt.toFormItem(location,
                new CountriesData(new CountriesData.Data(Map.of("KAZ", "Kazakhstan"), null, null, "KAZ")),
                Map.of("KAZ", Map.of("ALA", "Almaty"), "USA", Map.of("NY", "New York")));
    }

    @Test
    public void statesAreTheCurrentCountrysAndOnlyAddressFieldsAreShown() {
        FormItem.SelectDropdown state = (FormItem.SelectDropdown) item(FieldName.state, null);
        assertEquals(List.of(new SelectOption("ALA", "Almaty")), state.getItem().getOptions());
        assertTrue(state.isMasked());

        FormItem.CountrySelect country = (FormItem.CountrySelect) item(FieldName.country, "");
        assertTrue(country.getUseIsoCodes());
        assertNull(item(FieldName.email, "a@b.c"));
    }
}
