-- Made with (from the project root, into a new file): sqlite3 src/main/assets/databases/cookandcount.sqlite < db/cookandcount.sql
PRAGMA user_version = 1;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE uk_ingredients (id INTEGER PRIMARY KEY, food_code TEXT, food_name TEXT,
	carbs_g REAL, calories_kcal REAL, fat_g REAL, protein_g REAL, sugars_g REAL, fiber_g REAL,
	gmwt_1 REAL, gmwt_desc1 TEXT, gmwt_2 REAL, gmwt_desc2 TEXT, gmwt_3 REAL, gmwt_desc3 TEXT,
	gmwt_4 REAL, gmwt_desc4 TEXT, gmwt_5 REAL, gmwt_desc5 TEXT);
CREATE TABLE uk_suggested_recipes (id INTEGER PRIMARY KEY, name TEXT, description TEXT, serves INTEGER,
	cooked TEXT, image_identifier TEXT, order_weight INTEGER);
CREATE TABLE uk_suggested_recipe_ingredients (id INTEGER PRIMARY KEY, recipe_id INTEGER, description TEXT,
	quantity REAL, measure TEXT, g_per_measure REAL, carbs_g REAL, cals_kcal REAL, fat_g REAL,
	protein_g REAL, sugars_g REAL, fiber_g REAL);
CREATE TABLE uk_suggested_recipe_methods (id INTEGER PRIMARY KEY, recipe_id INTEGER, step INTEGER, description TEXT);
CREATE TABLE uk_suggested_recipe_categories (recipe_id INTEGER, recipe_category_id INTEGER);

CREATE TABLE us_ingredients (id INTEGER PRIMARY KEY, food_code TEXT, food_name TEXT,
	carbs_g REAL, calories_kcal REAL, fat_g REAL, protein_g REAL, sugars_g REAL, fiber_g REAL,
	gmwt_1 REAL, gmwt_desc1 TEXT, gmwt_2 REAL, gmwt_desc2 TEXT, gmwt_3 REAL, gmwt_desc3 TEXT,
	gmwt_4 REAL, gmwt_desc4 TEXT, gmwt_5 REAL, gmwt_desc5 TEXT);
CREATE TABLE us_suggested_recipes (id INTEGER PRIMARY KEY, name TEXT, description TEXT, serves INTEGER,
	cooked TEXT, image_identifier TEXT, order_weight INTEGER);
CREATE TABLE us_suggested_recipe_ingredients (id INTEGER PRIMARY KEY, recipe_id INTEGER, description TEXT,
	quantity REAL, measure TEXT, g_per_measure REAL, carbs_g REAL, cals_kcal REAL, fat_g REAL,
	protein_g REAL, sugars_g REAL, fiber_g REAL);
CREATE TABLE us_suggested_recipe_methods (id INTEGER PRIMARY KEY, recipe_id INTEGER, step INTEGER, description TEXT);
CREATE TABLE us_suggested_recipe_categories (recipe_id INTEGER, recipe_category_id INTEGER);

CREATE TABLE my_recipes (id INTEGER PRIMARY KEY, name TEXT, description TEXT, cooked TEXT,
	image_identifier TEXT, country_code TEXT);
CREATE TABLE my_recipe_ingredients (id INTEGER PRIMARY KEY, recipe_id INTEGER, ingredient_definition_id INTEGER,
	description TEXT, quantity REAL, measure TEXT, g_per_measure REAL, country_code TEXT);
CREATE TABLE my_recipe_method_steps (id INTEGER PRIMARY KEY, recipe_id INTEGER, step INTEGER, description TEXT);

-- Foods: values per 100 g; each measure is the weight in grams of one unit.
INSERT INTO uk_ingredients (food_code, food_name, carbs_g, calories_kcal, fat_g, protein_g, sugars_g, fiber_g,
	gmwt_1, gmwt_desc1, gmwt_2, gmwt_desc2, gmwt_3, gmwt_desc3) VALUES
('12-316', 'Milk, whole', 4.7, 64, 3.6, 3.2, 4.7, 0, 240, '1 cup', 15, '1 tbsp', 585, '1 pint'),
('12-318', 'Milk, semi-skimmed', 4.8, 46, 1.7, 3.5, 4.8, 0, 240, '1 cup', 15, '1 tbsp', NULL, NULL),
('11-852', 'Flour, plain white', 77.7, 341, 1.3, 9.4, 1.5, 3.1, 125, '1 cup', 8, '1 tbsp', NULL, NULL),
('11-901', 'Oats, porridge', 60.4, 374, 8.1, 11.2, 1.1, 9.0, 80, '1 cup', 10, '1 tbsp', NULL, NULL),
('17-003', 'Butter, salted', 0.6, 744, 82.2, 0.6, 0.6, 0, 14, '1 tbsp', 227, '1 cup', NULL, NULL),
('17-615', 'Sugar, white', 100, 394, 0, 0, 100, 0, 200, '1 cup', 12, '1 tbsp', 4, '1 tsp'),
('12-928', 'Eggs, whole, raw', 0, 131, 9.0, 12.6, 0, 0, 58, '1 medium', 68, '1 large', NULL, NULL),
('11-451', 'Rice, white, raw', 80.0, 355, 0.8, 7.1, 0.1, 0.4, 185, '1 cup', NULL, NULL, NULL, NULL),
('13-546', 'Potatoes, raw', 15.0, 70, 0.2, 1.9, 0.6, 1.6, 173, '1 medium', NULL, NULL, NULL, NULL),
('18-237', 'Chicken breast, raw', 0, 106, 1.1, 24.0, 0, 0, 130, '1 breast', NULL, NULL, NULL, NULL),
('12-351', 'Cheese, Cheddar', 0.1, 416, 34.9, 25.4, 0.1, 0, 113, '1 cup, grated', 28, '1 slice', NULL, NULL),
('14-302', 'Apples, eating, raw', 11.8, 51, 0.1, 0.4, 11.8, 1.8, 182, '1 medium', NULL, NULL, NULL, NULL),
('13-689', 'Tomatoes, raw', 3.1, 17, 0.3, 0.7, 3.1, 1.0, 123, '1 medium', 17, '1 cherry', NULL, NULL),
('13-582', 'Onions, raw', 7.9, 36, 0.2, 1.2, 5.6, 1.4, 150, '1 medium', 10, '1 tbsp, chopped', NULL, NULL),
('17-036', 'Olive oil', 0, 899, 99.9, 0, 0, 0, 14, '1 tbsp', 5, '1 tsp', NULL, NULL),
('11-622', 'Pasta, dried, raw', 74.1, 342, 1.5, 12.0, 3.2, 2.9, 100, '1 cup', NULL, NULL, NULL, NULL),
('16-320', 'Salmon, raw', 0, 180, 11.0, 20.2, 0, 0, 125, '1 fillet', NULL, NULL, NULL, NULL),
('13-052', 'Broccoli, raw', 1.8, 34, 0.6, 4.4, 1.5, 2.6, 91, '1 cup, chopped', NULL, NULL, NULL, NULL);

INSERT INTO us_ingredients (food_code, food_name, carbs_g, calories_kcal, fat_g, protein_g, sugars_g, fiber_g,
	gmwt_1, gmwt_desc1, gmwt_2, gmwt_desc2, gmwt_3, gmwt_desc3) VALUES
('01077', 'Milk, whole', 4.8, 61, 3.3, 3.2, 5.1, 0, 244, '1 cup', 15, '1 tbsp', NULL, NULL),
('01079', 'Milk, reduced fat, 2%', 4.8, 50, 2.0, 3.3, 5.1, 0, 244, '1 cup', 15, '1 tbsp', NULL, NULL),
('20081', 'Flour, all-purpose', 76.3, 364, 1.0, 10.3, 0.3, 2.7, 125, '1 cup', 8, '1 tbsp', NULL, NULL),
('08120', 'Oats, rolled', 67.7, 379, 6.5, 13.2, 1.0, 10.1, 81, '1 cup', NULL, NULL, NULL, NULL),
('01001', 'Butter, salted', 0.1, 717, 81.1, 0.9, 0.1, 0, 14, '1 tbsp', 113, '1 stick', 227, '1 cup'),
('19335', 'Sugar, granulated', 100, 387, 0, 0, 99.8, 0, 200, '1 cup', 12.5, '1 tbsp', 4.2, '1 tsp'),
('01123', 'Eggs, whole, raw', 0.7, 143, 9.5, 12.6, 0.4, 0, 50, '1 large', 44, '1 medium', NULL, NULL),
('20444', 'Rice, white, long-grain, raw', 80.0, 365, 0.7, 7.1, 0.1, 1.3, 185, '1 cup', NULL, NULL, NULL, NULL),
('11352', 'Potatoes, raw', 17.5, 77, 0.1, 2.1, 0.8, 2.1, 213, '1 medium', 369, '1 large', NULL, NULL),
('05062', 'Chicken breast, raw', 0, 120, 2.6, 22.5, 0, 0, 174, '1 breast', NULL, NULL, NULL, NULL),
('01009', 'Cheese, cheddar', 1.3, 403, 33.1, 24.9, 0.5, 0, 113, '1 cup, shredded', 28, '1 oz', NULL, NULL),
('09003', 'Apples, raw', 13.8, 52, 0.2, 0.3, 10.4, 2.4, 182, '1 medium', 110, '1 cup, sliced', NULL, NULL),
('11529', 'Tomatoes, red, raw', 3.9, 18, 0.2, 0.9, 2.6, 1.2, 123, '1 medium', 180, '1 cup, chopped', NULL, NULL),
('11282', 'Onions, raw', 9.3, 40, 0.1, 1.1, 4.2, 1.7, 110, '1 medium', 160, '1 cup, chopped', NULL, NULL),
('04053', 'Oil, olive', 0, 884, 100, 0, 0, 0, 13.5, '1 tbsp', 4.5, '1 tsp', NULL, NULL),
('20120', 'Pasta, dry', 75.0, 371, 1.5, 13.0, 2.7, 3.2, 56, '2 oz', 105, '1 cup', NULL, NULL),
('15236', 'Salmon, Atlantic, raw', 0, 208, 13.4, 20.4, 0, 0, 170, '1 fillet', NULL, NULL, NULL, NULL),
('11090', 'Broccoli, raw', 6.6, 34, 0.4, 2.8, 1.7, 2.6, 91, '1 cup, chopped', 148, '1 stalk', NULL, NULL);

-- Suggested recipes. recipe_category_id: 1 Starters, 2 Mains, 3 Baking and puddings, 4 Low carbs, 5 Gluten free.
INSERT INTO uk_suggested_recipes VALUES
(1, 'Tomato and onion salad', 'A fresh side salad dressed with olive oil.', 2, 'NO', 'uk_tomato_onion_salad', 10),
(2, 'Cheese omelette', 'A quick omelette filled with grated Cheddar.', 1, 'NO', 'uk_cheese_omelette', 20),
(3, 'Chicken and potato tray bake', 'Chicken breast roasted with potatoes and onion.', 4, 'YES', 'uk_chicken_tray_bake', 30),
(4, 'Salmon with broccoli', 'Baked salmon fillets with buttered broccoli.', 2, 'YES', 'uk_salmon_broccoli', 40),
(5, 'Cheese scones', 'Savoury scones for tea time.', 8, 'YES', 'uk_cheese_scones', 50),
(6, 'Rice pudding', 'A creamy baked rice pudding.', 4, 'YES', 'uk_rice_pudding', 60);
INSERT INTO uk_suggested_recipe_categories VALUES (1, 1), (1, 5), (2, 1), (2, 4), (3, 2), (3, 5), (4, 2), (4, 4), (5, 3), (6, 3), (6, 5);
INSERT INTO uk_suggested_recipe_methods (recipe_id, step, description) VALUES
(1, 1, 'Slice the tomatoes and the onion thinly.'),
(1, 2, 'Arrange on a plate and drizzle with the olive oil.'),
(2, 1, 'Beat the eggs with the milk.'),
(2, 2, 'Melt the butter in a frying pan and pour in the eggs.'),
(2, 3, 'When nearly set, add the cheese, fold over and serve.'),
(3, 1, 'Heat the oven to 200C.'),
(3, 2, 'Cut the potatoes and onion into chunks and toss in the oil.'),
(3, 3, 'Add the chicken and roast for 40 minutes until cooked through.'),
(4, 1, 'Heat the oven to 190C and bake the salmon for 15 minutes.'),
(4, 2, 'Steam the broccoli for 5 minutes and toss in the butter.'),
(5, 1, 'Heat the oven to 220C.'),
(5, 2, 'Rub the butter into the flour, then stir in the cheese and milk to a soft dough.'),
(5, 3, 'Cut into 8 rounds and bake for 12 minutes.'),
(6, 1, 'Heat the oven to 150C.'),
(6, 2, 'Put the rice, sugar and milk in a buttered dish.'),
(6, 3, 'Bake for 2 hours, stirring after the first 30 minutes.');

INSERT INTO us_suggested_recipes VALUES
(1, 'Cheese omelet', 'A quick omelet filled with shredded cheddar.', 1, 'NO', 'us_cheese_omelet', 10),
(2, 'Tomato salad', 'Sliced tomatoes and onion with an olive oil dressing.', 2, 'NO', 'us_tomato_salad', 20),
(3, 'Chicken and potato bake', 'Chicken breast baked with potatoes and onion.', 4, 'YES', 'us_chicken_potato_bake', 30),
(4, 'Pasta with tomato sauce', 'Pasta in a simple fresh tomato sauce.', 4, 'NO', 'us_tomato_pasta', 40),
(5, 'Oatmeal cookies', 'Chewy cookies made with rolled oats.', 12, 'YES', 'us_oatmeal_cookies', 50),
(6, 'Baked salmon and broccoli', 'Salmon fillets baked with broccoli.', 2, 'YES', 'us_salmon_broccoli', 60);
INSERT INTO us_suggested_recipe_categories VALUES (1, 1), (1, 4), (2, 1), (2, 5), (3, 2), (3, 5), (4, 2), (5, 3), (6, 4), (6, 5);
INSERT INTO us_suggested_recipe_methods (recipe_id, step, description) VALUES
(1, 1, 'Beat the eggs with the milk.'),
(1, 2, 'Melt the butter in a skillet and pour in the eggs.'),
(1, 3, 'When nearly set, add the cheese, fold over and serve.'),
(2, 1, 'Slice the tomatoes and the onion thinly.'),
(2, 2, 'Arrange on a plate and drizzle with the olive oil.'),
(3, 1, 'Heat the oven to 400F.'),
(3, 2, 'Cut the potatoes and onion into chunks and toss in the oil.'),
(3, 3, 'Add the chicken and bake for 40 minutes until cooked through.'),
(4, 1, 'Cook the pasta in boiling water until tender.'),
(4, 2, 'Soften the chopped onion in the oil, add the chopped tomatoes and simmer for 10 minutes.'),
(4, 3, 'Drain the pasta and toss with the sauce.'),
(5, 1, 'Heat the oven to 350F.'),
(5, 2, 'Cream the butter and sugar, beat in the egg, then stir in the flour and oats.'),
(5, 3, 'Drop spoonfuls onto a baking sheet and bake for 12 minutes.'),
(6, 1, 'Heat the oven to 375F.'),
(6, 2, 'Lay the salmon and broccoli in a dish, drizzle with the oil and bake for 15 minutes.');

-- Suggested recipe ingredients: quantity of a measure (grams per one measure), with the food's per-100 g values.
CREATE TEMP TABLE ri (db TEXT, recipe_id INTEGER, food_code TEXT, description TEXT, quantity REAL, measure TEXT, g_per_measure REAL);
INSERT INTO ri VALUES
('uk', 1, '13-689', 'Tomatoes', 4, '1 medium', 123),
('uk', 1, '13-582', 'Onion', 0.5, '1 medium', 150),
('uk', 1, '17-036', 'Olive oil', 1, '1 tbsp', 14),
('uk', 2, '12-928', 'Eggs', 2, '1 medium', 58),
('uk', 2, '12-316', 'Whole milk', 1, '1 tbsp', 15),
('uk', 2, '17-003', 'Butter', 10, 'g', 1),
('uk', 2, '12-351', 'Cheddar cheese', 30, 'g', 1),
('uk', 3, '18-237', 'Chicken breasts', 4, '1 breast', 130),
('uk', 3, '13-546', 'Potatoes', 800, 'g', 1),
('uk', 3, '13-582', 'Onion', 1, '1 medium', 150),
('uk', 3, '17-036', 'Olive oil', 2, '1 tbsp', 14),
('uk', 4, '16-320', 'Salmon fillets', 2, '1 fillet', 125),
('uk', 4, '13-052', 'Broccoli', 200, 'g', 1),
('uk', 4, '17-003', 'Butter', 1, '1 tbsp', 14),
('uk', 5, '11-852', 'Plain flour', 225, 'g', 1),
('uk', 5, '17-003', 'Butter', 50, 'g', 1),
('uk', 5, '12-351', 'Cheddar cheese', 75, 'g', 1),
('uk', 5, '12-316', 'Whole milk', 150, 'g', 1),
('uk', 6, '11-451', 'Pudding rice', 100, 'g', 1),
('uk', 6, '17-615', 'Sugar', 50, 'g', 1),
('uk', 6, '12-316', 'Whole milk', 3, '1 cup', 240),
('us', 1, '01123', 'Eggs', 2, '1 large', 50),
('us', 1, '01077', 'Whole milk', 1, '1 tbsp', 15),
('us', 1, '01001', 'Butter', 1, '1 tbsp', 14),
('us', 1, '01009', 'Cheddar cheese', 1, '1 oz', 28),
('us', 2, '11529', 'Tomatoes', 3, '1 medium', 123),
('us', 2, '11282', 'Onion', 0.5, '1 medium', 110),
('us', 2, '04053', 'Olive oil', 1, '1 tbsp', 13.5),
('us', 3, '05062', 'Chicken breasts', 4, '1 breast', 174),
('us', 3, '11352', 'Potatoes', 4, '1 medium', 213),
('us', 3, '11282', 'Onion', 1, '1 medium', 110),
('us', 3, '04053', 'Olive oil', 2, '1 tbsp', 13.5),
('us', 4, '20120', 'Pasta', 4, '2 oz', 56),
('us', 4, '11529', 'Tomatoes', 3, '1 cup, chopped', 180),
('us', 4, '11282', 'Onion', 1, '1 medium', 110),
('us', 4, '04053', 'Olive oil', 2, '1 tbsp', 13.5),
('us', 5, '20081', 'All-purpose flour', 1, '1 cup', 125),
('us', 5, '08120', 'Rolled oats', 1.5, '1 cup', 81),
('us', 5, '01001', 'Butter', 1, '1 stick', 113),
('us', 5, '19335', 'Sugar', 0.75, '1 cup', 200),
('us', 5, '01123', 'Egg', 1, '1 large', 50),
('us', 6, '15236', 'Salmon fillets', 2, '1 fillet', 170),
('us', 6, '11090', 'Broccoli', 2, '1 cup, chopped', 91),
('us', 6, '04053', 'Olive oil', 1, '1 tbsp', 13.5);
INSERT INTO uk_suggested_recipe_ingredients (recipe_id, description, quantity, measure, g_per_measure,
	carbs_g, cals_kcal, fat_g, protein_g, sugars_g, fiber_g)
SELECT ri.recipe_id, ri.description, ri.quantity, ri.measure, ri.g_per_measure,
	f.carbs_g, f.calories_kcal, f.fat_g, f.protein_g, f.sugars_g, f.fiber_g
FROM ri JOIN uk_ingredients f ON f.food_code = ri.food_code WHERE ri.db = 'uk' ORDER BY ri.rowid;
INSERT INTO us_suggested_recipe_ingredients (recipe_id, description, quantity, measure, g_per_measure,
	carbs_g, cals_kcal, fat_g, protein_g, sugars_g, fiber_g)
SELECT ri.recipe_id, ri.description, ri.quantity, ri.measure, ri.g_per_measure,
	f.carbs_g, f.calories_kcal, f.fat_g, f.protein_g, f.sugars_g, f.fiber_g
FROM ri JOIN us_ingredients f ON f.food_code = ri.food_code WHERE ri.db = 'us' ORDER BY ri.rowid;
